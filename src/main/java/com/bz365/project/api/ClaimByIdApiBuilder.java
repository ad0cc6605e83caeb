/*
 * Calls the base postData first, then puts the first argument under claimId in the inherited
 * request map.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 根据claimId 获取保单理赔详情
 */

public class ClaimByIdApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("claimId", params[0]);
    }
}
