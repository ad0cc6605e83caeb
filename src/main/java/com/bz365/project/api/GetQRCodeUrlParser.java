/*
 * Response holder whose data carries a single url string.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

public class GetQRCodeUrlParser extends BaseParser {
    public DataBean  data;

    public static class DataBean{
        public String url;
    }
}
