/*
 * Response holder for an insured-amount increase screen. It carries totals and share keys at the
 * top level, plus a list of increase items, each with its own display text, value, validity and
 * state.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InsuredAmountIncreaseListParser extends BaseParser {

    public DataBean data;


    public static class DataBean {

        public int insuredAmount;
        public int stepNumberStatus;
        public String inviteRegisterShareKey;
        public String fxshareKey;
        public int totalInsuredAmount;
        public List<IncreaseListBean> increaseList;


        public static class IncreaseListBean {

            public int itemType;
            public int reddot;
            public String title;
            public int increaseValue;
            public String validTime;
            public String classify;
            public String increaseDesc;
            public String buttonShow;
            public int type;
            /**
             * The JSON key "status" is mapped onto statusX, so code must read statusX to get that
             * value.
             */
            @SerializedName("status")
            public int statusX;

        }
    }

}
