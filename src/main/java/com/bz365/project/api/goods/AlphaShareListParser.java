/*
 * Response holder for a list of records, each with an int recordId and userId plus disease, time,
 * source and targetUrl strings.
 */
package com.bz365.project.api.goods;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class AlphaShareListParser extends BaseParser {


    /**
     * data : [{"recordId":1,"disease":"疾病","time":"2016.09.01","source":"来源","targetUrl":"","userId":0}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * recordId : 1
         * disease : 疾病
         * time : 2016.09.01
         * source : 来源
         * targetUrl :
         * userId : 0
         */

        public int recordId;
        public String disease;
        /**
         * time is text, not a parsed date, so sorting by it compares strings.
         */
        public String time;
        public String source;
        public String targetUrl;
        public int userId;
    }
}
