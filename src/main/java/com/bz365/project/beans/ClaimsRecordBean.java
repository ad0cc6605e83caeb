/*
 * Serializable claim record in which every field, including times, amounts and status, is kept as
 * a string exactly as received. Callers must parse any numbers or dates themselves.
 */
package com.bz365.project.beans;

import java.io.Serializable;

public class ClaimsRecordBean implements Serializable {

    public String claimId;
    public String policyId;
    public String userId;
    public String contact;
    public String idCard;
    public String mobile;
    public String email;
    public String accidentTime;
    public String hospital;
    public String accidentReason;
    public String accidentAddress;
    public String memo;
    public String claimMethod;
    public String pictures;
    public String status;
    public String createTime;
    public String userName;
    public String policyPic;
    public String goodsMemo;
    public String payAmount;
    public String payMemo;
    public String thirdClaimId;
    public String value;
}
