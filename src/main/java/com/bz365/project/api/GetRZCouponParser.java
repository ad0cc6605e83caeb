/*
 * Response holder whose data payload is one Ecoupon bean, with no extra fields.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.Ecoupon;

/**
 * 产品名称：项目管理
 * 类的功能描述：获取荣智返回的助词码和优惠券码
 */

public class GetRZCouponParser extends BaseParser{

    public Ecoupon data;

}
