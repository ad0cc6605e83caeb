/*
 * Holds the response for a family plan: data holds a member list and a plan list, mapped onto the
 * shared MemberListBean and PlanListBean types.
 */
package com.bz365.project.api.policy;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.familly.MemberListBean;
import com.bz365.project.beans.familly.PlanListBean;

import java.util.List;

public class GetFamillyPlanParser extends BaseParser {


    /**
     * data : {"memberList":[{"name":"1","mobile":"2","insurantId":"3","idCard":"4","main":false}],"planList":[{"groupId":1,"name":"name","desc":"memo","payYear":"2","payAge":"3","payMoney":"8","amount":"5","price":"6","ruleDescription":"7"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * Either list is null when its key is absent.
         */
        public List<MemberListBean> memberList;
        public List<PlanListBean> planList;

    }
}
