/*
 * Maps a price response into a data payload with originalPrice, price, mobile and email, all held
 * as strings.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

public class PrivateBookGetPriceParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        public String originalPrice;
        public String price;
        public String mobile;
        public String email;
    }
}
