/*
 * Request builder that writes apiName "insures" and params[0] as goodsId into mBizDataMap rather
 * than mRequestMap.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class InsuresApiBuilder extends BaseApiBuilder {

    public static final String API_NAME = "insures";

    @Override
    public void postData(String recommendAPI, String... params) {
        super.postData(recommendAPI, params);
        mBizDataMap.put("apiName", API_NAME);
        mBizDataMap.put("goodsId", params[0]);
    }
}
