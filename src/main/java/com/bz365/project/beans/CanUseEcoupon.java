package com.bz365.project.beans;

import java.io.Serializable;

/**
 * 订单页面的可用优惠券
 */

public class CanUseEcoupon implements Serializable{

    /**
     * couponAmountName : 使用%单位
     * couponName : 游玩卡#5-1
     * couponEndDate : 2018-03-31
     * limitAmountName : 还差￥10.00可用
     * couponId : 57333
     * status : 0
     * couponType : EC
     */

    public String couponAmountName;
    public String couponName;
    public String couponEndDate;
    public String limitAmountName;
    public String couponId;
    /**
     * status is numeric, while couponId and couponType are strings, for example couponType "EC".
     */
    public int status;
    public String couponType;
}
