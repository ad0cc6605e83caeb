/*
 * Maps the sign-in response. DataBean holds points totals, day counts, today's sign flag and a
 * list of SevenSignListBean day entries. Its counters are ints, while each list entry keeps its
 * values as Strings.
 */
package com.bz365.project.api.benefit;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetMySignInParser extends BaseParser {


    /**
     * errorCode : 000000
     * message : 操作成功
     * data : {"myIntegral":"377","totalDays":"2","consecutiveDays":"5","sevenSignList":[{"day":"1","isSign":"1","integral":"100"},{"day":"2","isSign":"1","integral":"5"},{"day":"3","isSign":"1","integral":"50"},{"day":"4","isSign":"1","integral":"240"}],"isTodaySign":"0"}
     * reqSeq : 1539848492095.6365
     * resSeq : 1539848492996.4746
     * serviceTime : 2018-10-18 15:48:13
     */

    public DataBean data;

    public static class DataBean {
        /**
         * myIntegral : 377
         * totalDays : 2
         * consecutiveDays : 5
         * sevenSignList : [{"day":"1","isSign":"1","integral":"100"},{"day":"2","isSign":"1","integral":"5"},{"day":"3","isSign":"1","integral":"50"},{"day":"4","isSign":"1","integral":"240"}]
         * isTodaySign : 0
         */

        public int integral;
        /**
         * The sample sends myIntegral and the day counts quoted, yet they are declared int;
         * integral has no key in the sample, so it stays 0 there.
         */
        public int myIntegral;
        public int totalDays;
        public int isTodaySign;
        public int consecutiveDays;
        public List<SevenSignListBean> sevenSignList;
    }
}
