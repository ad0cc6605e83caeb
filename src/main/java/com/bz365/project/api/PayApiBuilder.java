/*
 * Builds a payment request from seven params, in order: orderId, payWay, totalFee, couponId,
 * couponType, pointFee and payPrice. It also adds a timeStamp taken from the current clock.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class PayApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String payAPI, String... params) {
        super.postData(payAPI, params);
        mRequestMap.put("timeStamp", "" + System.currentTimeMillis());
        mRequestMap.put("orderId", params[0]);
        mRequestMap.put("payWay",params[1]);
        mRequestMap.put("totalFee", params[2]);
        mRequestMap.put("couponId", params[3]);
        mRequestMap.put("couponType", params[4]);
        // walletFee is always sent as an empty string and consumes no param, so pointFee comes
        // from params[5].
        mRequestMap.put("walletFee", "");
        mRequestMap.put("pointFee", params[5]);
        mRequestMap.put("payPrice", params[6]);
    }
}
