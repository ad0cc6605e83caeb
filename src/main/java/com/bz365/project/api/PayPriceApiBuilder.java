/*
 * Sends params[0] to params[2] as orderId, couponId and couponType, the same keys PayApiBuilder
 * uses for those values.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class PayPriceApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String payPticeAPI, String... params) {
        super.postData(payPticeAPI, params);
        mRequestMap.put("orderId", params[0]);
        mRequestMap.put("couponId",params[1]);
        mRequestMap.put("couponType",params[2]);
    }
}
