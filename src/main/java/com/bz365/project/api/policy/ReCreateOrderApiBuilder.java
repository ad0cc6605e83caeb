/*
 * Fills the request map from eight positional arguments, data[0] to data[7], after the base
 * builder runs, so callers must pass all eight in this order.
 */
package com.bz365.project.api.policy;

import com.bz365.bznet.BaseApiBuilder;

public class ReCreateOrderApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url,String... data) {
        super.postData(url,data);
        mRequestMap.put("orderId", data[0]);
        mRequestMap.put("name", data[1]);
        mRequestMap.put("idCard", data[2]);
        mRequestMap.put("fromTime", data[3]);
        mRequestMap.put("toTime", data[4]);
        mRequestMap.put("price", data[5]);
        mRequestMap.put("priceKey", data[6]);
        mRequestMap.put("totalPrice", data[7]);
        // The timestamp is taken from the device clock at call time, not from the caller's
        // arguments.
        mRequestMap.put("timeStamp", System.currentTimeMillis()+"");
    }
}
