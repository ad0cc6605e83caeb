/*
 * Holds the usable coupon response, whose data is the list of CanUseEcoupon entries, one per
 * returned coupon.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.CanUseEcoupon;

import java.io.Serializable;
import java.util.List;

/**
 * This is the only parser here that declares Serializable itself, so the parsed list can be
 * serialized along with it, provided CanUseEcoupon is Serializable too.
 */
public class UserCouponParser extends BaseParser implements Serializable{


    /**
     * errorCode : 000000
     * message : 操作成功
     * data : [{"couponId":1,"title":"奖学金优惠3","couponType":"2","couponValue":1314520,"maxPrice":0,"endDate":"2017-08-12","project":"教育培训","conditions":"条件二","couponCode":"11","memo":"备注信息二","isDeskTop":"0"},{"couponId":1,"title":"奖学金优惠3","couponType":"2","couponValue":1314520,"maxPrice":0,"endDate":"2017-08-12","project":"教育培训","conditions":"条件二","couponCode":"11","memo":"备注信息二","isDeskTop":"0"}]
     * reqSeq : 0
     * resSeq : 0
     * serviceTime : 2017-08-15 10:28:58
     */
    public List<CanUseEcoupon> data;

}
