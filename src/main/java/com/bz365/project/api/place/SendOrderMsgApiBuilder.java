/*
 * Adds the mobile number from params[0] to the base request; at least one parameter is required.
 */
package com.bz365.project.api.place;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 通过短信发送保单给用户
 */
public class SendOrderMsgApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        mRequestMap.put("mobile", params[0]);

    }
}
