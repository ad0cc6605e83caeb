/*
 * Sends params[0] as mobile, params[1] as goodsId and params[2] as verifyCode, so three params are
 * required.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class OuterNetGoodsApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String recommendAPI, String... params) {
        super.postData(recommendAPI, params);
        mRequestMap.put("mobile", params[0]);
        mRequestMap.put("goodsId", params[1]);
        mRequestMap.put("verifyCode", params[2]);
    }
}
