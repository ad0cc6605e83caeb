package com.bz365.project.api.benefit;

import com.bz365.bzcommon.bean.BaseParser;

public class AppBenefitNewUserTaskGetPrizeParser extends BaseParser {


    /**
     * errorCode : 000000
     * message : 操作成功
     * data : {"prize":"60","detail":"获得60积分"}
     * reqSeq : 1540271276455.4377
     * resSeq : 1540271276503.3809
     * serviceTime : 2018-10-23 13:47:56
     */

    public DataBean data;

    /**
     * prize is the amount as a string, for example "60", and detail is text repeating it.
     */
    public static class DataBean {
        /**
         * prize : 60
         * detail : 获得60积分
         */

        public String prize;
        public String detail;
    }
}
