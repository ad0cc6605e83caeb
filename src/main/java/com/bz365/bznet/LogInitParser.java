/*
 * Response body whose data object carries a single uaid string.
 */
package com.bz365.bznet;

import com.bz365.bzcommon.bean.BaseParser;

public class LogInitParser extends BaseParser {

    public DataBean data;

    public static class DataBean {
        public String uaid;
    }
}
