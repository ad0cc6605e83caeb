/*
 * Maps a sign-in response. data holds a calendar block for one year and month with signed-in days,
 * three leader entries, point counts as both strings and ints, and a list of gift bags.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

/**
 * @Description: 签到解析实体类
 */

public class SignInParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        /**
         * Holds today's state (todaySignIn, todayJfbCount) with the year, month, currentDate and
         * dayTotal, and the signed days kept as a list of strings.
         */
        public SignInInfoBean signInInfo;
        public AccFirstBean accFirst;
        public AlwaysFistBean alwaysFist;
        public DayFirstBean dayFirst;
        /**
         * tomorrowJfbCount, monthCount, signInTotal and alwaysSignInSum are strings, while
         * resignNo, jfbCount and resignFlag are ints.
         */
        public String tomorrowJfbCount;
        public String monthCount;
        public int resignNo;
        public int jfbCount;
        public int resignFlag;
        public String signInTotal;
        public String alwaysSignInSum;
        public List<GiftBagListBean> giftBagList;

        public static class SignInInfoBean {

            public int todaySignIn;
            public String todayJfbCount;
            public int month;
            public String valid;
            public int year;
            public String currentDate;
            public int dayTotal;
            public List<String> signInDays;
        }

        /**
         * AccFirstBean, AlwaysFistBean and DayFirstBean have identical mobile, nickName and
         * headImg fields but stay separate types, each read from its own data field.
         */
        public static class AccFirstBean {

            public String mobile;
            public String nickName;
            public String headImg;
        }

        public static class AlwaysFistBean {

            public String mobile;
            public String nickName;
            public String headImg;
        }

        public static class DayFirstBean {

            public String mobile;
            public String nickName;
            public String headImg;
        }

        /**
         * Each gift bag pairs an int days count and int points with a memo and a couponId string.
         */
        public static class GiftBagListBean {

            public String memo;
            public int days;
            public int points;
            public String couponId;
        }
    }
}
