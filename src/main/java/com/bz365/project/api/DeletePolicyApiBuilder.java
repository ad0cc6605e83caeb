/*
 * Builds the policy deletion request, mapping the first three arguments in order to sign, bzId and
 * orderId.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 删除保单
 */

public class DeletePolicyApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("sign",params[0]);
        mRequestMap.put("bzId",params[1]);
        mRequestMap.put("orderId",params[2]);
    }
}
