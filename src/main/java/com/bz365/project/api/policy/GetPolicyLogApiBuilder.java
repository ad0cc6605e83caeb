/*
 * Adds policyBzId from params[0] to the base request; at least one parameter is required.
 */
package com.bz365.project.api.policy;

import com.bz365.bznet.BaseApiBuilder;

public class GetPolicyLogApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        mRequestMap.put("policyBzId", params[0]);

    }
}
