/*
 * Holds an exchange response: one DataBean with an exchangeType label and its exchangeTypeId code,
 * both Strings.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

public class ToExchangeParser extends BaseParser {

    /**
     * data : {"exchangeType":"体检卡","exchangeTypeId":"GC"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * exchangeType : 体检卡
         * exchangeTypeId : GC
         */

        public String exchangeType;
        public String exchangeTypeId;
    }
}
