/*
 * Builds the goods detail request by putting API_NAME and the goods id from the first argument
 * into the business data map.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 意外险 商品详情接口
 */
public class GoodsDescApiBuilder extends BaseApiBuilder {
    public static final String API_NAME = "goodsDesc";

    @Override
    public void postData(String userId, String... params) {
        super.postData(userId, params);
        mBizDataMap.put("apiName", API_NAME);
        mBizDataMap.put("goodsId", params[0]);
    }

}
