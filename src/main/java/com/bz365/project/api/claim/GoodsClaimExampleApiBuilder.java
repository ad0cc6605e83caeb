/*
 * Sends a claim id from params[0] and a pictures value from params[1] in the request map, after
 * the base postData call.
 */
package com.bz365.project.api.claim;

import com.bz365.bznet.BaseApiBuilder;

public class GoodsClaimExampleApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String apiName, String... params) {
        super.postData(apiName, params);
        mRequestMap.put("claimId", params[0]);
        mRequestMap.put("pictures",params[1]);



    }
}
