/*
 * Response holder for a plan overview: a risk score and id, configuration entries, lists of plans,
 * analysis items and members, and an isShowOld flag. Most list element types come from the familly
 * beans package; only AnalysisBean is nested here.
 */
package com.bz365.project.api.familly;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.familly.ConfigerInfoBean;
import com.bz365.project.beans.familly.MemberListBean;
import com.bz365.project.beans.familly.PlanListBean;

import java.util.List;

public class GetPlanParser extends BaseParser {


    /**
     * data : {"riskScore":35,"bzId":185255,"configerInfo":[{"length":"月","size":1,"breadth":"岁","height":"起"}],"planList":[{"goodsId":"1000000202","familyNo":123,"templateId":"1000000202","plans":[{"title":"毛利决定律","date":"2018-01-01","planId":"0","insureName":""}]}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * riskScore : 35
         * bzId : 185255
         * configerInfo : [{"length":"月","size":1,"breadth":"岁","height":"起"}]
         * planList : [{"goodsId":"1000000202","familyNo":123,"templateId":"1000000202","plans":[{"title":"毛利决定律","date":"2018-01-01","planId":"0","insureName":""}]}]
         */

        public int riskScore;
        public int bzId;
        public List<ConfigerInfoBean> configerInfo;
        /**
         * isShowOld is an int, not a boolean, so test it against a value such as 1 rather than as
         * true or false; it reads 0 when unset.
         */
        public int isShowOld;
        public List<PlanListBean> planList;
        public List<AnalysisBean> analysis;
        public List<MemberListBean> memberList;

        /**
         * One analysis item: a name, an icon URL and a value, all strings.
         */
        public static class AnalysisBean {
            /**
             * nameCn : 寿险评估
             * iconUrl :
             * value : 寿险评估
             */

            public String nameCn;
            public String iconUrl;
            public String value;
        }
    }
}
