/*
 * Sends the client id and the source channel, taken from the first two arguments, after the base
 * builder prepares the request.
 */
package com.bz365.project.api.user;

import com.bz365.bznet.BaseApiBuilder;

/**
 * function: 绑定个推用户
 */
public class AddGetuiBindUserApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url,String... data) {
        super.postData(url,data);
        mRequestMap.put("clientId",data[0]);
        mRequestMap.put("fromChannel",data[1]);
    }
}
