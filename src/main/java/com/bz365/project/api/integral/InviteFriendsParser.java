/*
 * Holds the response for inviting friends: a description image URL plus a nested share block with
 * an image URL, title, description and page URL.
 */
package com.bz365.project.api.integral;

import com.bz365.bzcommon.bean.BaseParser;

public class InviteFriendsParser extends BaseParser {


    public DataBean data;

    public static class DataBean {

        public String descImgUrl;
        public ShareBean share;

        public static class ShareBean {

            public String appImgUrl;
            public String title;
            public String desc;
            public String webpageUrl;
        }
    }
}
