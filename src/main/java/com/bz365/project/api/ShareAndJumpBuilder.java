/*
 * Adds orderId and bzSign, from strs[0] and strs[1], after the base request setup.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class ShareAndJumpBuilder extends BaseApiBuilder {
    @Override
    public void postData(String URL, String... strs) {
        super.postData(URL, strs);
        mRequestMap.put("orderId", strs[0]);
        mRequestMap.put("bzSign", strs[1]);
    }
}
