/*
 * Builds a paged request: params[0] is goodsId, params[1] is pageNo and params[2] is pageSize, all
 * passed as strings, e.g. "1" and "10".
 */
package com.bz365.project.api.goods;

import com.bz365.bznet.BaseApiBuilder;

public class GetEvaluateByGoodsIdApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String apiName, String... params) {
        super.postData(apiName, params);
        mRequestMap.put("goodsId", params[0]);
        mRequestMap.put("pageNo", params[1]);
        mRequestMap.put("pageSize", params[2]);
    }
}
