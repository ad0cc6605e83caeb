/*
 * Response holder for a consultant's service log: the agent's name, user id and head image, plus
 * entries grouped by day. Each day holds its own list of items with titles, a type, a goods or
 * template id and a target URL.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetconsultantServiceLogParser extends BaseParser {
    public DataBeanX data;

    public static class DataBeanX {

        /**
         * agentName : 测试咨询
         * data : [{"dayList":[{"goodsId":1263,"type":"goodsId","title":"测试计划C","subTitle":"测试计划C2","desc":"测试计划C3","targetUrl":""}],"day":"18-01-08"},{"dayList":[{"goodsId":1263,"type":"goodsId","title":"测试计划C","subTitle":"测试计划C2","desc":"测试计划C3","targetUrl":""}],"day":"17-01-08"}]
         */

        public String agentName;
        public String agentUserId;
        public String headImg;
        public List<DataBean> data;

        public static class DataBean {
            /**
             * dayList : [{"goodsId":1263,"type":"goodsId","title":"测试计划C","subTitle":"测试计划C2","desc":"测试计划C3","targetUrl":""}]
             * day : 18-01-08
             */

            public String day;
            public List<DayListBean> dayList;

            public static class DayListBean {
                /**
                 * goodsId : 1263
                 * type : goodsId
                 * title : 测试计划C
                 * subTitle : 测试计划C2
                 * desc : 测试计划C3
                 * targetUrl :
                 */

                public String goodsId;
                public String type;
                public String title;
                public String subTitle;
                public String desc;
                public String targetUrl;
                public String templateId;
                /**
                 * Both line flags start true and do not appear in the sample payload, so anything
                 * that needs one hidden must set it to false.
                 */
                public boolean isshowtopline=true;
                public boolean isshowbottomline=true;
            }
        }
    }
}
