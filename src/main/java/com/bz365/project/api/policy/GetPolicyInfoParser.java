/*
 * Holds the response for one policy's detail page. data holds a DataBean with the policy's titles,
 * document links, merchant, order, payment and status fields, plus lists of clauses, display rows,
 * security amounts, extra property rows and other insured persons. The nested beans are inner,
 * non-static classes, unlike the static nested beans in the other parsers. Every scalar except
 * star is a String, and Gson's SerializedName renames the status key.
 */
package com.bz365.project.api.policy;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.DisplayListBean;
import com.bz365.project.beans.InsureInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPolicyInfoParser extends BaseParser {


    public DataBean data;

    /**
     * Returns the held bean itself, not a copy, so the public field and these accessors reach the
     * same object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the held bean; passing null makes both getData and the public field null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing parser, and
     * code outside must write parser.new DataBean() to create one. Its fields mix two styles:
     * public ones are read directly, and private ones are reached only through their getter and
     * setter pair.
     */
    public class DataBean {

        /**
         * The public fields below have no accessors; read and write them directly.
         */
        public String title;
        public String desc;
        /**
         * Private, so it is reached only through getClaimTemplateId and setClaimTemplateId.
         */
        private String claimTemplateId;
        public String targetUrl;

        /**
         * A list of policy document URLs; null when the key is absent, so test it before
         * iterating.
         */
        public List<String> ePolicyUrl;
        /**
         * The only String field here with an initialiser; the other String fields start null when
         * the constructor runs.
         */
        public String ePolicyStatus="";
        public String sealPic;
        /**
         * Holds ClausesListBean entries, each with public fields only: title, content, link,
         * memoType and code.
         */
        public List<ClausesListBean> clausesList;
        /**
         * Uses the shared DisplayListBean type rather than a nested class.
         */
        public List<DisplayListBean> displayList;

        /**
         * Button flags arrive as strings, not booleans, so any comparison must be made on the text
         * values.
         */
        private String claimButtonShow;
        private String claimButtonFlag;
        /**
         * Merchant name, phone and icon are strings; merchantId sits further down, among the
         * methods.
         */
        private String merchantName;
        private String merchantPhone;
        private String merchantIcon;
        /**
         * Goods and SKU status codes are strings, separate from the policy status held in statusX.
         */
        private String goodsStatus;
        private String skuStatus;

        /**
         * Gson's SerializedName binds the JSON key status to this field, so a change to the key
         * must change the annotation, not the field name. Code reads it through getStatusX.
         */
        @SerializedName("status")
        private String statusX;
        private String profitUrl;
        private String fromTime;
        private String policyDetailEntranceFlag;

        /**
         * The order, price and identity fields below are all strings, including amounts such as
         * price, cashFee, premium and totalPrice. Parse them before arithmetic: "6" + "8" as text
         * gives "68", not 14.
         */
        private String orderId;
        private String mobile;
        private String toTime;
        private String tname;
        private String tmobile;
        private String mark;
        private String cashFee;
        private String price;
        private String name;
        private String bzId;
        /**
         * refundFlag and refundDesc arrive separately; nothing here keeps them consistent.
         */
        private String refundFlag;
        private String policyId;
        private String totalPrice;
        private String payMethod;
        private String payTime;
        private String goodsId;
        private String skuId;
        private String premium;
        private String profitFlag;
        private String groupFlag;
        private String refundDesc;
        private String idCard;
        private String templateId;
        private String emailValue;
        private String goodsMemo;
        /**
         * Holds policy security rows, extra property rows and other insured persons; InsureInfo is
         * the shared bean imported above.
         */
        private List<PolicySecurityBean> policySecurity;
        private List<PolicyPropsListBean> policyPropsList;
        private List<InsureInfo> otherInsurantList;
        /**
         * A public int, so it reads 0 when the response omits it.
         */
        public int star;

        public String getClaimTemplateId() {
            return claimTemplateId;
        }

        public void setClaimTemplateId(String claimTemplateId) {
            this.claimTemplateId = claimTemplateId;
        }

        /**
         * Returns the stored list reference itself, so changes made through it show in this bean.
         */
        public List<InsureInfo> getOtherInsurantList() {
            return otherInsurantList;
        }

        public void setOtherInsurantList(List<InsureInfo> otherInsurantList) {
            this.otherInsurantList = otherInsurantList;
        }

        public String getPolicyDetailEntranceFlag() {
            return policyDetailEntranceFlag;
        }

        public void setPolicyDetailEntranceFlag(String policyDetailEntranceFlag) {
            this.policyDetailEntranceFlag = policyDetailEntranceFlag;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCashFee() {
            return cashFee;
        }

        public void setCashFee(String cashFee) {
            this.cashFee = cashFee;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getTmobile() {
            return tmobile;
        }

        public void setTmobile(String tmobile) {
            this.tmobile = tmobile;
        }

        public String getRefundDesc() {
            return refundDesc;
        }

        public void setRefundDesc(String refundDesc) {
            this.refundDesc = refundDesc;
        }

        public String getPremium() {
            return premium;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        /**
         * merchantId is declared after these accessors; Java field order does not affect them.
         */
        public String getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        private String merchantId;

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFromTime() {
            return fromTime;
        }

        public void setFromTime(String fromTime) {
            this.fromTime = fromTime;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getToTime() {
            return toTime;
        }

        public void setToTime(String toTime) {
            this.toTime = toTime;
        }

        public String getGroupFlag() {
            return groupFlag;
        }

        public void setGroupFlag(String groupFlag) {
            this.groupFlag = groupFlag;
        }

        public String getEmailValue() {
            return emailValue;
        }

        public void setEmailValue(String emailValue) {
            this.emailValue = emailValue;
        }

        public String getTname() {
            return tname;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        public String getGoodsMemo() {
            return goodsMemo;
        }

        public void setGoodsMemo(String goodsMemo) {
            this.goodsMemo = goodsMemo;
        }

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getRefundFlag() {
            return refundFlag;
        }

        public void setRefundFlag(String refundFlag) {
            this.refundFlag = refundFlag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBzId() {
            return bzId;
        }

        public void setBzId(String bzId) {
            this.bzId = bzId;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        /**
         * The accessor names keep the field's X suffix even though the JSON key is status.
         */
        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public String getProfitFlag() {
            return profitFlag;
        }

        public void setProfitFlag(String profitFlag) {
            this.profitFlag = profitFlag;
        }

        public String getProfitUrl() {
            return profitUrl;
        }

        public void setProfitUrl(String profitUrl) {
            this.profitUrl = profitUrl;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getSkuStatus() {
            return skuStatus;
        }

        public void setSkuStatus(String skuStatus) {
            this.skuStatus = skuStatus;
        }

        public String getMerchantIcon() {
            return merchantIcon;
        }

        public void setMerchantIcon(String merchantIcon) {
            this.merchantIcon = merchantIcon;
        }

        public String getMerchantPhone() {
            return merchantPhone;
        }

        public void setMerchantPhone(String merchantPhone) {
            this.merchantPhone = merchantPhone;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getClaimButtonFlag() {
            return claimButtonFlag;
        }

        public void setClaimButtonFlag(String claimButtonFlag) {
            this.claimButtonFlag = claimButtonFlag;
        }

        public String getClaimButtonShow() {
            return claimButtonShow;
        }

        public void setClaimButtonShow(String claimButtonShow) {
            this.claimButtonShow = claimButtonShow;
        }

        /**
         * Returns the stored list as it is, or null if the key was absent.
         */
        public List<PolicySecurityBean> getPolicySecurity() {
            return policySecurity;
        }

        public void setPolicySecurity(List<PolicySecurityBean> policySecurity) {
            this.policySecurity = policySecurity;
        }

        /**
         * Returns the stored list reference; it is null when policyPropsList was absent.
         */
        public List<PolicyPropsListBean> getPolicyPropsList() {
            return policyPropsList;
        }

        public void setPolicyPropsList(List<PolicyPropsListBean> policyPropsList) {
            this.policyPropsList = policyPropsList;
        }

        /**
         * Another non-static inner class, this time of DataBean, so creating one directly needs a
         * DataBean instance: data.new PolicySecurityBean(). All six fields are strings, so the
         * sample amount 200 arrives as "200" and must be parsed before summing.
         */
        public class PolicySecurityBean {
            /**
             * amount : 200
             * amountValue : 200
             * bzId :
             * createTime : 2018-01-24 11:48:56
             * title : 剩余保额
             * value : 200
             */

            private String amount;
            private String amountValue;
            private String bzId;
            private String createTime;
            private String title;
            private String value;

            /**
             * The amount getters return raw text; convert with Integer.parseInt or similar before
             * comparing amounts.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getAmountValue() {
                return amountValue;
            }

            public void setAmountValue(String amountValue) {
                this.amountValue = amountValue;
            }

            public String getBzId() {
                return bzId;
            }

            public void setBzId(String bzId) {
                this.bzId = bzId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Inner class with public fields and no accessors. content and link are not in the sample,
         * so they stay null when only title, memoType and code are sent.
         */
        public class ClausesListBean {
            /**
             * title : 条款文件
             * memoType : 2
             * code : CLC_GOODS_125_791
             */

            public String title;
            public String content;
            public String link;
            public String memoType;
            public String code;
        }

        /**
         * Inner class for one extra property row; all thirteen fields are private strings reached
         * through getter and setter pairs. The sample sends memo, policyBzId and policyId as JSON
         * null, so those getters can return null.
         */
        public class PolicyPropsListBean {
            /**
             * bzId : 5a8043d19e76b909clqQpXYz363
             * goodsId : 5a44ce7fa07e1d14782ec86f
             * memo : null
             * orderId : 5a8043d19e76b909
             * policyBzId : null
             * policyId : null
             * propertyName : 大病次数
             * propertyOwner : 2
             * propertyValue : 6
             * skuId : 5a44ce7fa07e1d14782ec871
             * snapshotId : 09bb97a8144c475bb70d29ce1fbba552
             * tagName : 次/主险
             * value : 三次
             */

            private String bzId;
            private String goodsId;
            private String memo;
            private String orderId;
            private String policyBzId;
            private String policyId;
            private String propertyName;
            private String propertyOwner;
            private String propertyValue;
            private String skuId;
            private String snapshotId;
            private String tagName;
            private String value;

            /**
             * The getter and setter pairs below only read and write their field; nothing is
             * checked or converted.
             */
            public String getBzId() {
                return bzId;
            }

            public void setBzId(String bzId) {
                this.bzId = bzId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            /**
             * May return null; the sample sends memo as JSON null.
             */
            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            /**
             * Null in the sample, like policyId.
             */
            public String getPolicyBzId() {
                return policyBzId;
            }

            public void setPolicyBzId(String policyBzId) {
                this.policyBzId = policyBzId;
            }

            public String getPolicyId() {
                return policyId;
            }

            public void setPolicyId(String policyId) {
                this.policyId = policyId;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            /**
             * A string code, "2" in the sample; compare it as text or parse it first.
             */
            public String getPropertyOwner() {
                return propertyOwner;
            }

            public void setPropertyOwner(String propertyOwner) {
                this.propertyOwner = propertyOwner;
            }

            public String getPropertyValue() {
                return propertyValue;
            }

            public void setPropertyValue(String propertyValue) {
                this.propertyValue = propertyValue;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSnapshotId() {
                return snapshotId;
            }

            public void setSnapshotId(String snapshotId) {
                this.snapshotId = snapshotId;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
