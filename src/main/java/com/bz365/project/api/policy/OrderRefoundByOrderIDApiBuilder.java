/*
 * Adds the first argument as the order id to the request map after the base builder has prepared
 * the request.
 */
package com.bz365.project.api.policy;

import com.bz365.bznet.BaseApiBuilder;

public class OrderRefoundByOrderIDApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url,String... data) {
        super.postData(url,data);
        mRequestMap.put("orderId", data[0]);
    }
}
