/*
 * Holds the response payload for a goods description request. data wraps goods id, title, head
 * image, insured status and value, policy and order ids, and a nested goods detail bean.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.NewGoodsDetailBean;

public class GetMicroIllnessInsuranceGoodsDescParser extends BaseParser {
    public DataBean data;
    /**
     * Non-static inner class, so each DataBean instance is bound to an enclosing parser instance.
     */
    public class DataBean{
        public String goodsId;
        public String isEvaluate;
        public String headImg;
        public String insuredStatus;
        public String insuredValue;
        public String policyBzId;
        public String orderId;
        public String goodsTitle;
        public String policyPeriodFlag;
        public NewGoodsDetailBean goodsDesc;
        public String claimTemplateId;
        public String increaseReddot;
        public String topicId;
    }
}
