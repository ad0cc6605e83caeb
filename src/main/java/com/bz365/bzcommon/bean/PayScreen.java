/*
 * Plain holder for the details shown after a payment: goods, merchant, cover dates, paid amount,
 * credit, a policy id and an attached score response. Each accessor stores or returns its field as
 * given, with no checks or conversion.
 */
package com.bz365.bzcommon.bean;

/**
 * Dates, the paid amount and credit are kept as strings exactly as given, so no parsing,
 * formatting or range check happens here.
 */
public class PayScreen {
    //商品名称
    private String goodsMemo;
    //商户名称
    private String merchantName;
    //起保日期
    private String fromTime;
    //到期日期
    private String toTime;
    //实付金额
    private String actualAccount;
    //积分
    private String credit;
    //领单编号
    private String policyBzId;
    //安全系数
    private GetPayChangeSafeScoreInfoParser safeScoreParser;

    /**
     * Returns null when no score response has been attached, since nothing in this class creates
     * one.
     */
    public GetPayChangeSafeScoreInfoParser getSafeScoreParser() {
        return safeScoreParser;
    }

    public void setSafeScoreParser(GetPayChangeSafeScoreInfoParser safeScoreParser) {
        this.safeScoreParser = safeScoreParser;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getPolicyBzId() {
        return policyBzId;
    }

    public void setPolicyBzId(String policyBzId) {
        this.policyBzId = policyBzId;
    }

    public String getGoodsMemo() {
        return goodsMemo;
    }

    public void setGoodsMemo(String goodsMemo) {
        this.goodsMemo = goodsMemo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getActualAccount() {
        return actualAccount;
    }

    public void setActualAccount(String actualAccount) {
        this.actualAccount = actualAccount;
    }

    /**
     * safeScoreParser and credit are left out of this text, so two instances that differ only in
     * those fields print the same.
     */
    @Override
    public String toString() {
        return "PayScreen [goodsMemo=" + goodsMemo + ", merchantName="
                + merchantName + ", fromTime=" + fromTime + ", toTime=" + toTime
                + ", actualAccount=" + actualAccount + ", policyBzId="
                + policyBzId + "]";
    }

}
