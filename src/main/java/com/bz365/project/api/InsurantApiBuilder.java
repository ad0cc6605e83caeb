/*
 * Request builder that adds params[0] as insurantId after the base postData has prepared the
 * request map.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class InsurantApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String recommendAPI, String... params) {
        super.postData(recommendAPI, params);
        mRequestMap.put("insurantId", params[0]);
    }

}
