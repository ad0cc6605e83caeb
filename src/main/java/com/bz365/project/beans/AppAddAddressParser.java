/*
 * Response parser whose data carries the user name, address, mobile number and region of one
 * address.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

public class AppAddAddressParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        public String userName;
        public String address;
        public String mobile;
        public String region;
    }
}
