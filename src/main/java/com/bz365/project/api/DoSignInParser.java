/*
 * Response shape for a sign-in submission. The data field holds the month's sign-in calendar in
 * signInInfo, point counts, resign counters, a gift box and three leader entries, each with an
 * image and nickname. The giftBagList field reuses the element type nested in SignInParser, so
 * changes to that type affect this response too.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

/** 签到
 */

public class DoSignInParser extends BaseParser {

    public DataBean data;

    public static class DataBean {
        /**
         * signInInfo : {"year":"2017","month":"10","dayTotal":"31","signInDays":[],"currentDate":"2017-10-31","valid":1,"todaySignIn":-1,"todayJfbCount":"0"}
         * tomorrowJfbCount : 2
         * todayJfbCount :
         * jfbCount : 20
         * resignNo : 0
         * resignFlag : 0
         * signInTotal : 0
         * giftBox :
         * dayFirst : {"headImg":"","nickName":""}
         * alwaysFist : {"headImg":"","nickName":""}
         * accFirst : {"headImg":"","nickName":""}
         * alwaysSignInSum : 0
         */

        public SignInInfoBean signInInfo;
        /**
         * Declared as Object, so a string, number or other JSON value can land here. The nested
         * SignInInfoBean has a String field of the same name.
         */
        public Object todayJfbCount;
        public GiftBoxBean giftBox;
        public int tomorrowJfbCount;
        public int jfbCount;
        public int resignNo;
        public int resignFlag;
        public int signInTotal;
        public DayFirstBean dayFirst;
        public AlwaysFistBean alwaysFist;
        public AccFirstBean accFirst;
        public int alwaysSignInSum;
        public List<SignInParser.DataBean.GiftBagListBean> giftBagList;

        /**
         * Calendar for the current month. The signInDays field is a list of strings, and
         * todaySignIn is an int that may be negative.
         */
        public static class SignInInfoBean {
            /**
             * year : 2017
             * month : 10
             * dayTotal : 31
             * signInDays : []
             * currentDate : 2017-10-31
             * valid : 1
             * todaySignIn : -1
             * todayJfbCount : 0
             */

            public int year;
            public int month;
            public int dayTotal;
            public String currentDate;
            public int valid;
            public int todaySignIn;
            public String todayJfbCount;
            /**
             * Null if the key is absent, and an empty JSON array gives an empty list.
             */
            public List<String> signInDays;
        }

        public static class GiftBoxBean {
            public String couponId;
            public int days;
            public String awardDate;

            public int userId;
            public int points;
            public String memo;

        }

        public static class DayFirstBean {
            /**
             * headImg :
             * nickName :
             */

            public String headImg;
            public String nickName;
        }

        /**
         * Has the same two fields as DayFirstBean and AccFirstBean, but each is its own type.
         */
        public static class AlwaysFistBean {
         public String headImg;
         public String nickName;
        }

        public static class AccFirstBean {
            public String headImg;
            public String nickName;

        }
    }
}
