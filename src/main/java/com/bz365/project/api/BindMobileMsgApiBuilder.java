/*
 * Request builder that adds only the mobile number, from Data[0].
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class BindMobileMsgApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        mRequestMap.put("mobile", Data[0]);
    }
}
