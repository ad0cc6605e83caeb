/*
 * Response holder for insured amount increase history: a total and a list of records, each with a
 * title, type code, value and display date.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetUserInsuredAmountIncreaseRecordParser extends BaseParser {
    /**
     * data : {"totalSum":"100","recordList":[{"increaseTitle":"加保100","increaseType":1,"increaseValue":"10000","createTime":"10月20日"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * totalSum : 100
         * recordList : [{"increaseTitle":"加保100","increaseType":1,"increaseValue":"10000","createTime":"10月20日"}]
         */

        public String totalSum;
        public List<RecordListBean> recordList;


        public static class RecordListBean {
            /**
             * increaseTitle : 加保100
             * increaseType : 1
             * increaseValue : 10000
             * createTime : 10月20日
             */

            public String increaseTitle;
            /**
             * Only increaseType is an int; the sample shows the value and the total as numeric
             * strings, so any arithmetic needs parsing first.
             */
            public int increaseType;
            public String increaseValue;
            public String createTime;
        }
    }
}
