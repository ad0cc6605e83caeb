/*
 * Request builder that puts the first argument into the request map as orderId after base setup
 * runs.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GetPayCouponShareApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String userId, String... orderId) {
        super.postData(userId, orderId);
        mRequestMap.put("orderId", orderId[0]);
    }
}
