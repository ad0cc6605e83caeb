/*
 * Maps six positional Data values, in the order orderId, email, policyBzId, merchantName,
 * goodsMemo and goodsId, onto request parameters; all are sent unconditionally.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class AddEmailApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        mRequestMap.put("orderId", Data[0]);
        mRequestMap.put("email", Data[1]);
        mRequestMap.put("policyBzId", Data[2]);
        mRequestMap.put("merchantName", Data[3]);
        mRequestMap.put("goodsMemo", Data[4]);
        mRequestMap.put("goodsId", Data[5]);
    }
}
