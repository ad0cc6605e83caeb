/*
 * Unlike the mRequestMap builders, writes into mBizDataMap: the fixed apiName sendCouponToUser and
 * the couponId taken from strs[0].
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class SendCouponApiBuilder extends BaseApiBuilder {
    public static final String API_NAME = "sendCouponToUser";

    @Override
    public void postData(String URL, String... strs) {
        super.postData(URL, strs);
        mBizDataMap.put("apiName",API_NAME);
        mBizDataMap.put("couponId", strs[0]);
    }
}
