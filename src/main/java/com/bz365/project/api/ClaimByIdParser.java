/*
 * Response shape for one claim's detail. The data field holds the claim's own fields plus
 * claimLogList, a list of log entries that each carry their own fields. Every scalar field on both
 * beans is a String, so numeric values such as payAmount must be parsed by whoever reads them.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 根据claimId 获取保单理赔详情
 */

public class ClaimByIdParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        public String claimId;
        public String value;
        public String claimMethod;
        public String memo;
        public String createTime;
        public String thirdClaimId;
        public String contact;
        public String mobile;
        public String email;
        public String accidentAddress;
        public String accidentReason;
        public String accidentTime;
        public String hospital;
        public String policyBzId;
        public String orderId;
        public String userId;
        /**
         * The JSON key status is bound to the Java field statusX through the annotation. Renaming
         * statusX leaves the mapping intact, while changing the annotation value would break it.
         */
        @SerializedName("status")
        public String statusX;
        public String userName;
        public String idCard;
        public String goodsMemo;
        public String goodsId;
        public String pictures;
        public String templateId;
        public String payAmount;
        public String payMemo;
        public String policyId;
        public String policyPic;

        /**
         * Has no initializer, so it stays null unless the response supplies the list.
         */
        public List<ClaimLogListBean> claimLogList;

        public static class ClaimLogListBean {
            public String claimId;
            public String logId;
            public String value;
            public String claimStatus;
            public String adminName;
            public String claimMethod;
            public String memo;
            public String createTime;
            public String updateTime;
            public String actionChannel;
            public String backgroundDesc;
            public String thirdClaimId;
            public String userId;
            public String userName;
            public String buyAddress;
            public String handelDesc;
            public List<String> buyInfo;

        }
    }
}
