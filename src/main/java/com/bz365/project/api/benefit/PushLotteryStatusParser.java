/*
 * Maps the lottery status push response: data is a Serializable DataBean holding one int
 * activityStatus, 2 in the sample and 0 when never assigned.
 */
package com.bz365.project.api.benefit;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

public class PushLotteryStatusParser extends BaseParser {


    /**
     * errorCode : 000000
     * message : 操作成功
     * data : {"activityStatus":2}
     * reqSeq : 1540282085266.834
     * resSeq : 1540282087432.4973
     * serviceTime : 2018-10-23 16:41:27
     */

    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * activityStatus : 2
         */

        public int activityStatus;
    }
}
