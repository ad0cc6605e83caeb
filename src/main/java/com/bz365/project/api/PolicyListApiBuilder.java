/*
 * Builds a paged policy list request from params page, size and type. It adds a bzSign computed
 * from type and the userId that the base builder has already placed in the request map.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bzutils.MD5;

public class PolicyListApiBuilder extends BaseApiBuilder {


    @Override
    public void postData(String recommendAPI, String... params) {
        super.postData(recommendAPI, params);
        StringBuilder builder = new StringBuilder();
        // Read after super.postData, which must have stored userId; if it is absent, StringBuilder
        // appends the text "null".
        Object userId = mRequestMap.get("userId");
        // Only type and userId go into the signed string, so changing page or size does not change
        // bzSign.
        builder.append("type=").append(params[2]).append("&").append("userId=").append(userId).append("&").append("key=YOUR_SIGN_KEY");
        mRequestMap.put("page", params[0]);
        mRequestMap.put("size", params[1]);
        mRequestMap.put("type", params[2]);
        // double uppercase MD5 of the signed query string
        String sign = MD5.getMessageDigest(MD5.getMessageDigest(builder.toString().getBytes()).toUpperCase().getBytes()).toUpperCase();
        mRequestMap.put("bzSign", sign);
    }
}
