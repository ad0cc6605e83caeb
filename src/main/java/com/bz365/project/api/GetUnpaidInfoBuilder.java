/*
 * Request builder that adds the first argument as orderId after base setup.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GetUnpaidInfoBuilder extends BaseApiBuilder {
    @Override
    public void postData(String userId, String... strings) {
        super.postData(userId, strings);
        mRequestMap.put("orderId", strings[0]);
    }
}
