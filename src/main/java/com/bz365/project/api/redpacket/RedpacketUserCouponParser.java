/*
 * Holds a coupon response: under data it carries two counts and the coupon list, all grouped in a
 * serializable inner class.
 */
package com.bz365.project.api.redpacket;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.Ecoupon;

import java.io.Serializable;
import java.util.List;

public class RedpacketUserCouponParser extends BaseParser {
    public RedpacketBean data ;

    public class RedpacketBean implements Serializable{

        public int couponTotal;
        public int qualifiedTotal;
        public List<Ecoupon> couponList ;
    }
}
