/*
 * Builds the claim-case query by adding the first argument under bzId after the base postData
 * call.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 理赔案例查询
 */

public class ClaimCaseQueryApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("bzId", params[0]);
    }
}
