/*
 * Sends goodsId from params[0] after the base postData call; any further params are ignored.
 */
package com.bz365.project.api.goods;

import com.bz365.bznet.BaseApiBuilder;

public class RecommendGoodsApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String apiName, String... params) {
        super.postData(apiName, params);
        mRequestMap.put("goodsId", params[0]);
    }
}
