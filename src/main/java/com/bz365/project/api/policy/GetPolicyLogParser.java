/*
 * Holds the response for a policy's log. data carries template, goods and goods-status strings
 * plus a list of log entries, each with a time, tips, a description, ids, a status string and a
 * value. Both nested classes are static, so they can be created without an enclosing instance.
 */
package com.bz365.project.api.policy;

import com.bz365.bzcommon.bean.BaseParser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPolicyLogParser extends BaseParser {

    /**
     * data : {"policyLogList":[{"createTime":"2018-01-27 15:12","tips":"意外保险","handelDesc":" 恭喜您，在意外是保险赔付日恭祝您身体健康，发财发财。","logId":"10001","orderId":"0d09e156e53b4bdcb896e73240ed12ac","status":"12"}],"templateId":"5a0e46a7a07e1d2fda705e62","goodsId":"5a0e46a7a07e1d2fda705e5c","goodsStatus":"4"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * policyLogList : [{"createTime":"2018-01-27 15:12","tips":"意外保险","handelDesc":" 恭喜您，在意外是保险赔付日恭祝您身体健康，发财发财。","logId":"10001","orderId":"0d09e156e53b4bdcb896e73240ed12ac","status":"12"}]
         * templateId : 5a0e46a7a07e1d2fda705e62
         * goodsId : 5a0e46a7a07e1d2fda705e5c
         * goodsStatus : 4
         */

        public String templateId;
        public String goodsId;
        public String goodsStatus;
        public List<PolicyLogListBean> policyLogList;

        public static class PolicyLogListBean {
            /**
             * createTime : 2018-01-27 15:12
             * tips : 意外保险
             * handelDesc :  恭喜您，在意外是保险赔付日恭祝您身体健康，发财发财。
             * logId : 10001
             * orderId : 0d09e156e53b4bdcb896e73240ed12ac
             * status : 12
             */

            public String createTime;
            public String tips;
            public String handelDesc;
            public String logId;
            public String orderId;
            /**
             * The JSON key status lands in statusX through SerializedName; the sample value "12"
             * stays text.
             */
            @SerializedName("status")
            public String statusX;
            /**
             * Not in the sample, so it stays null unless the response sends value.
             */
            public String value;
        }
    }
}
