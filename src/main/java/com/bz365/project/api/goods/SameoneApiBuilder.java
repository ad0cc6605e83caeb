/*
 * Sends birthday from params[0] and goodsId from params[1]; API_NAME holds an endpoint path that
 * callers can pass as apiName.
 */
package com.bz365.project.api.goods;

import com.bz365.bznet.BaseApiBuilder;

public class SameoneApiBuilder extends BaseApiBuilder {
    public static final String API_NAME = "ware/getSamePersonFlagByBirthday";

    @Override
    public void postData(String apiName, String... params) {
        super.postData(apiName, params);
        mRequestMap.put("birthday", params[0]);
        mRequestMap.put("goodsId", params[1]);
    }
}
