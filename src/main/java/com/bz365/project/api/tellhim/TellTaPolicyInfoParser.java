/*
 * Describes a policy-detail response. The data field is a list of policy entries, and each entry
 * has its own list of security items. Every scalar field is a String, so amounts and times stay as
 * text.
 */
package com.bz365.project.api.tellhim;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class TellTaPolicyInfoParser extends BaseParser {


    public List<DataBean> data;

    public static class DataBean {

        public String policyId;
        public String policyPic;
        public String bzId;
        public String name;
        public String goodsId;
        public String goodsName;
        public String fromTime;
        public String toTime;
        /**
         * Nested per policy, and each item repeats the bzId of the policy it belongs to.
         */
        public List<PolicySecurityBean> policySecurity;

        public static class PolicySecurityBean {

            public String value;
            public String title;
            public String amount;
            public String amountValue;
            public String bzId;
            public String createTime;
        }
    }
}
