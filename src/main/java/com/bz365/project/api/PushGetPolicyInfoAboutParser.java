/*
 * Maps a policy lookup response into ids for the policy, order, goods and template, plus three
 * renewal values held as ints. Only DataBean is Serializable, not the parser.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

public class PushGetPolicyInfoAboutParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable {

        public int bzId;
        public String orderId;
        public int goodsId;
        public int isRenewal;
        public int renewalType;
        public int renewalModifyDateFlag;
        public String templateId;
    }
}
