/*
 * Payment response holder whose PayBean keeps every field as a string, including timestamp,
 * couponFee and isLuck.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayParser extends BaseParser {

    public PayBean data;

    public static class PayBean implements Serializable{

        public String appid;
        public String noncestr;
        /**
         * "package" is a Java keyword, so the JSON key is mapped onto _package.
         */
        @SerializedName("package")
        public String _package;
        public String returnUrl;
        public String prepayid;
        public String couponFee;
        public String timestamp;
        public String freePay;
        public String partnerid;
        public String isLuck;
        public String sign;
        public String tn;
        public String payInfo;
    }
}
