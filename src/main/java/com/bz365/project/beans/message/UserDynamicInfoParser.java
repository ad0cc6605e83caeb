/*
 * Response shape for a user's status summary: sign-in and points values, unread count, coupon and
 * wallet flags. It also holds a family plan made of plan rows and member rows, which reuse
 * PlanListBean and MemberListBean.
 */
package com.bz365.project.beans.message;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.familly.MemberListBean;
import com.bz365.project.beans.familly.PlanListBean;

import java.util.List;

public class UserDynamicInfoParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        public FamillyPlanBean familyPlan;
        public int currentAddIntegral;
        public int isSign;
        public int totalIntegral;
        public int unread;
        public int hasCoupon;
        public int hasWallet;

        /**
         * Nested group that keeps the plan list and the member list together under familyPlan.
         */
        public static class FamillyPlanBean {
            public List<PlanListBean> planList;
            public List<MemberListBean> memberList;


        }
    }
}
