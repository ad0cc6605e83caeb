/*
 * Paged evaluation request builder: the arguments are goodsId, pageNo and pageSize, in that order;
 * fewer than three throws an index exception.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GoodsEvaluatApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String userId, String... params) {
        super.postData(userId, params);
        mRequestMap.put("goodsId", params[0]);
        mRequestMap.put("pageNo", params[1]);
        mRequestMap.put("pageSize", params[2]);
    }
}
