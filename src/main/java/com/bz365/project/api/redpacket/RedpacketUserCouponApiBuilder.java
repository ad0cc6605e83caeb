/*
 * Puts coupon type, page number and page size into the request map, read from the first three
 * arguments in that order, after the base builder runs.
 */
package com.bz365.project.api.redpacket;

import com.bz365.bznet.BaseApiBuilder;

public class RedpacketUserCouponApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url,String... data) {
        super.postData(url,data);
        mRequestMap.put("couponType",data[0]);
        mRequestMap.put("pageNo",data[1]);
        mRequestMap.put("pageSize",data[2]);
    }

}
