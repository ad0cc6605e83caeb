/*
 * Holds the response for awarding points by task: data carries the task name and the integer
 * points granted, for example 30.
 */
package com.bz365.project.api.integral;

import com.bz365.bzcommon.bean.BaseParser;

public class AddIntegralByTaskParser extends BaseParser {


    /**
     * data : {"taskName":"签到","integral":30}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * taskName : 签到
         * integral : 30
         */
        public String taskName;
        public int integral;
    }
}
