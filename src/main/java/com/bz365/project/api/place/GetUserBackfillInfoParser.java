/*
 * Holds the response for prefilled user details: name, ID card, mobile, email, insurant id and
 * relationship name, all as strings.
 */
package com.bz365.project.api.place;

import com.bz365.bzcommon.bean.BaseParser;

public class GetUserBackfillInfoParser extends BaseParser {


    public DataBean data;

    public static class DataBean {

        public String email;
        public String insurantId;
        public String idCard;
        public String name;
        public String mobile;
        public String relationshipName;
    }
}
