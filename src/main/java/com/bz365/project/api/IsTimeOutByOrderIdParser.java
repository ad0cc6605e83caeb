/*
 * Response holder for an order timeout check. It pairs an int isTimeOut flag with the goods record
 * of that order. The goods record's many flags and identifiers are copied straight from JSON
 * without interpretation.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IsTimeOutByOrderIdParser extends BaseParser {

    public DataBean data;


    public static class DataBean implements Serializable{

        public int isTimeOut;
        public GoodsBean goods;


        public static class GoodsBean implements Serializable {

            /**
             * goodsId and templateId are kept as strings, while catalogId, merchantId,
             * claimTemplateId and the other ids are ints.
             */
            public String goodsId;
            public int catalogId;
            public int sellType;
            public int businessType;
            public int profitFlag;
            public int groupFlag;
            public int goodsType;
            public int renewalFlag;
            public int ePolicyFlag;
            public String effectiveDate;
            public String memo;
            public int rootCatalogId;
            public String payModule;
            public int modifyDateFlag;
            public int renewalModifyDateFlag;
            public int merchantId;
            public int toTimeFlag;
            public int renewalType;
            public int claimTemplateId;
            public int claimMethod;
            public int merchantMethod;
            public String templateId;
            public int payMethod;
            /**
             * createTime is the only long field, so values beyond int range fit here.
             */
            public long createTime;
            public int samePerson;
            public int policyMethod;
            public int policyDetailEntranceFlag;
            /**
             * The JSON key "status" is read into statusX.
             */
            @SerializedName("status")
            public int statusX;

        }
    }
}
