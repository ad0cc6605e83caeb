/*
 * Builds the disease screening request, sending the first argument as the text field after the
 * base setup.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 智能检测，对疾病进行筛查
 */


public class GetAlphaDiseasesApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("text",params[0]);
    }
}
