/*
 * Holds the response for the task page: the user's integer points plus two lists, daily and
 * recommended, and both lists use DailyTaskBean. A sample key with no matching field, such as
 * taskName, is not kept.
 */
package com.bz365.project.api.integral;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetMyTaskParser extends BaseParser {

    /**
     * data : {"myIntegral":0,"dailyTask":[{"taskName":"邀请好友","taskPic":"string","taskTitle":"string","taskTips":"积分一个月后清零","taskCode":"string","isTask":"1"}],"recommendTask":[{"taskPic":"string","taskName":"string","taskTips":"积分一个月后清零","taskCode":"string","taskTitle":"string"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * myIntegral : 0
         * dailyTask : [{"taskName":"邀请好友","taskPic":"string","taskTitle":"string","taskTips":"积分一个月后清零","taskCode":"string","isTask":"1"}]
         * recommendTask : [{"taskPic":"string","taskName":"string","taskTips":"积分一个月后清零","taskCode":"string","taskTitle":"string"}]
         */

        public int myIntegral;
        public List<DailyTaskBean> dailyTask;
        /**
         * Reuses DailyTaskBean, so a field missing from recommended entries, such as isTask in the
         * sample, stays null.
         */
        public List<DailyTaskBean> recommendTask;
    }
}
