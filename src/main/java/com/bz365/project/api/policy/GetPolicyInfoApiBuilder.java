/*
 * Adds the policy's bzId from params[0] to the base request; at least one parameter is required.
 */
package com.bz365.project.api.policy;

import com.bz365.bznet.BaseApiBuilder;

public class GetPolicyInfoApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        mRequestMap.put("bzId", params[0]);

    }
}
