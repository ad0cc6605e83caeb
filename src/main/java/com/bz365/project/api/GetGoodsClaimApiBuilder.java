/*
 * Builds the goods claim-explanation request, adding the first argument as goodsId after the base
 * call.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 获取产品理赔说明
 */
public class GetGoodsClaimApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("goodsId", params[0]);
    }
}
