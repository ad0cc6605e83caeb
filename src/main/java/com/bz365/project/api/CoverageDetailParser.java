package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class CoverageDetailParser extends BaseParser {

    /**
     * coverageId : CXDB-00053
     * totalCoverage : 3168
     * currentCoverage : 3160.50
     * drawCoverage : 7.50
     * approvalSum : 2.5
     * myTotalSum : 2
     * ifPush : 0
     * ifUpgrade : 1
     * status : s
     * upgrade : 1
     * bzId : AX
     * insuranceId : AX
     * xbb : {"goodsId":["name":"星标保安行意外伤害保险"]}
     * recommendList : [{},{},{}]
     * taskList : [{},{},{}]
     * coverageList : ["d"]
     */

    public DataBean data;

    public static class DataBean {
        /**
         * totalCoverage is an int and must arrive as a whole number.
         */
        public int totalCoverage;
        /**
         * Decimal amounts are Strings, so values like 3160.50 and 7.50 keep their exact text.
         */
        public String currentCoverage;
        public String drawCoverage;
        public String approvalSum;
        public String myTotalSum;
        /**
         * ifPush, ifUpgrade and upgrade default to 0 when the response omits them.
         */
        public int ifPush;
        public int ifUpgrade;
        public String status;
        public int upgrade;
        public String bzId;
        public String insuranceId;

        public String coverageId;
        public XbbBean xbb;
        /**
         * Absent lists stay null rather than empty; check before iterating.
         */
        public List<RecommendListBean> recommendList;
        public List<TaskListBean> taskList;
        public List<String> coverageList;

        public static class XbbBean {

            /**
             * goodsId : string
             * name : string
             * describe : string
             * upgrade : string
             * first : string
             * second : string
             * templateId : string
             */

            public String goodsId;
            public String name;
            public String describe;
            public String upgrade;
            public String first;
            public String second;
            public String templateId;
        }
    }
}
