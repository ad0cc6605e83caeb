/*
 * Maps a TPA order response: data holds the merchant, user, time range, payment, price and goods
 * fields of one order in a Serializable DataBean. totalPrice alone is a long; the other numbers
 * are ints and most ids are Strings.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfo;

import java.io.Serializable;

public class TPAOrderParser extends BaseParser {
    public DataBean data;

    public static class DataBean implements Serializable {

        public String merchantName;
        public UserInfo user;
        public String fromTime;
        public String toTime;
        public String orderId;
        public int payMethod;
        public int actualAccount;
        public long totalPrice;
        public String tpaPayImg;
        public String userId;
        public String email;
        public String orderType;
        public String saleType;
        public String policyBzId;
        public String goodsMemo;
        public String tpaSubMemo;
        public int goodsId;
        public String catalogId;
        public int ePolicyFlag;
    }

}
