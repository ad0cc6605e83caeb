package com.bz365.project.beans;

/**
 * Plain coupon history record; couponId, couponType and status are ints, while type stays a string
 * code.
 */
public class HistoryEcoupon {

    public int couponId;

    public String couponName;

    public String couponEndDate;

    public int couponType;//1.定额优惠券 2.折扣优惠券

    public String couponAmountName;

    public String limitAmountName;

    public int status;//0未领取、1已领取

    public String type;//1可用、2已使用、3已过期

}
