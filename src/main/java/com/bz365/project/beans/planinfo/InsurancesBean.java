/*
 * A scheme record with dates, content, object, image, operator and service number, plus the
 * products it offers in goodsList. The whole tree is Serializable so it can go through Java
 * serialization.
 */
package com.bz365.project.beans.planinfo;

import com.bz365.project.beans.pk.SkuSecurityBean;

import java.io.Serializable;
import java.util.List;

public class InsurancesBean implements Serializable {

    public String createDate;
    public String schemeContent;
    public String schemeObject;
    public String headImgUrl;
    public String operator;
    public String updateDate;
    public String serviceNo;
    public int colseAndOpen;
    public String goodsId;
    public List<GoodsListBean> goodsList;

    /**
     * Must be Serializable too: serializing the outer bean walks goodsList, and one element that
     * is not Serializable makes it throw NotSerializableException.
     */
    public static class GoodsListBean implements Serializable {

        public String templateId;
        public String goodsId;
        public String title;
        public String goodsName;
        public String subhead;
        public String payLimit;
        public String security;
        public String policyPic;
        public String price;
        public String insuredAmount;
        public String appImgUrl;
        public String priceInfo;
        public String wapImgUrl;
        /**
         * Holds pk.SkuSecurityBean, which is Serializable, so the chain of Serializable types
         * holds all the way down.
         */
        public List<SkuSecurityBean> skuSecurity;
        public String categoryName;
        public String tagName;

    }

}
