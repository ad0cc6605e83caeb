/*
 * Builds the coupon request from three positional arguments: couponId, couponType and an optional
 * amount.
 */
package com.bz365.project.api;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 获取优惠券
 */

public class CouponProductApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("couponId", params[0]);
        mRequestMap.put("couponType", params[1]);
        // The amount is omitted when null or empty, but params[2] must still exist or indexing
        // throws.
        if (!TextUtils.isEmpty(params[2]))
            mRequestMap.put("amount", params[2]);
    }
}
