/*
 * Describes a policy-list response in which data is a list of entries. Each entry carries
 * identity, order, payment, refund, renewal and read-state fields, almost all kept as strings.
 * Only isSend is a Boolean, and it has a default value.
 */
package com.bz365.project.api.tellhim;

import com.bz365.bzcommon.bean.BaseParser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TellTaPolicyParser extends BaseParser {


    public List<DataBean> data;

    public static class DataBean {

        public String bzId;
        public String name;
        public String idCard;
        public String mobile;
        public String goodsId;
        public String tname;
        public String fromTime;
        public String toTime;
        public String premium;
        public String payMethod;
        public String ePolicyFlag;
        public String policyId;
        public String orderType;
        public String orderId;
        public String goodsStatus;
        /**
         * Gson fills this from the JSON key status, while the Java field is named statusX.
         */
        @SerializedName("status")
        public String statusX;
        public String payTime;
        public String merchantName;
        public String merchantId;
        public String refundFlag;
        public String refundDesc;
        public String renewalFlag;
        public String skuStatus;
        public String skuId;
        public String isEvaluate;
        public String policyPic;
        public String mark;
        public String isRead;
        public String createTime;
        /**
         * Starts as false. Because the class has an implicit no-arg constructor, a JSON value
         * overrides the default only when the key is present.
         */
        public Boolean isSend = false;
        public String goodsMemo;
        public String saleId;
        public String renewalModifyDateFlag;
        public String templateId ;
    }
}
