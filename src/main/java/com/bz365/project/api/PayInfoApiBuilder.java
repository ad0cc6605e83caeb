/*
 * Request builder that adds only params[0] as orderId after the base postData.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class PayInfoApiBuilder extends BaseApiBuilder  {
    @Override
    public void postData(String payInfoAPI, String... params) {
        super.postData(payInfoAPI, params);
        mRequestMap.put("orderId",params[0]);
    }
}
