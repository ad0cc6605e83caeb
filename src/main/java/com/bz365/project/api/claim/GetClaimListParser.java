/*
 * Response holder for a list of claim records. Each DataBean implements Serializable, so a whole
 * record can be written with Java serialization and passed on as one object.
 */
package com.bz365.project.api.claim;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

public class GetClaimListParser extends BaseParser {

    public List<DataBean> data;

    /**
     * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
     * removing or retyping a field changes it, and data serialized under the old shape no longer
     * reads back.
     */
    public static class DataBean implements Serializable{
        /**
         * claimId : 00fd914675f74968bcbe4992b59f067afd9cha
         * bzId : 00c80b2b672348c2a39403c7f4100ff6
         * policyId : 01224a1af88d4d1a832077341b2f4cd4cbfc
         * goodsId : 10000002
         * claimTemplateId : 10000002
         * userId :
         * name :
         * mobile :
         * email :
         * idCard :
         * hospital :
         * accidentReason : ceshi
         * accidentAddress :
         * accidentTime : 2017-05-16
         * contact : 爸爸
         * claimMethod : 1
         * pictures :
         * userName :
         * payAmount : 0.00
         * payMemo :
         * fromTime : 1493894400000
         * toTime : 1505491200000
         * memo : 险种以保险公司理赔为准
         * value : 已赔付
         * status : 4
         * createTime :
         * policyPic :
         * goodsMemo : 一般险种条款，理赔材料负责范围为校发团体意外险保险公司理赔为准。
         * thirdClaimId :
         */

        public String claimId;
        public String bzId;
        public String policyId;
        public String goodsId;
        public String claimTemplateId;
        public String userId;
        public String name;
        public String mobile;
        public String email;
        public String idCard;
        public String hospital;
        public String accidentReason;
        public String accidentAddress;
        /**
         * accidentTime is text, not a parsed date, so any date logic must parse it first.
         */
        public String accidentTime;
        public String contact;
        public String claimMethod;
        public String userName;
        /**
         * payAmount is text such as "0.00", so any sum or comparison must parse it first.
         */
        public String payAmount;
        public String payMemo;
        /**
         * fromTime and toTime hold epoch milliseconds as text; a value such as "1493894400000"
         * must be parsed to long before building a Date from it.
         */
        public String fromTime;
        public String toTime;
        public String memo;
        public String value;
        /**
         * status is a code in text form, so compare it as a string, e.g. "4", not 4.
         */
        public String status;
        public String createTime;
        public String policyPic;
        public String goodsMemo;
        public String thirdClaimId;
        public String pictures;
    }
}
