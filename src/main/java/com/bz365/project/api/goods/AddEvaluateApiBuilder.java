/*
 * Maps six positional params, in order, to goodsId, orderId, evaluateContent, anonymityFlag, star
 * and bzSign; passing fewer than six throws ArrayIndexOutOfBoundsException at the first missing
 * index.
 */
package com.bz365.project.api.goods;

import com.bz365.bznet.BaseApiBuilder;

public class AddEvaluateApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String apiName, String... params) {
        super.postData(apiName, params);
        mRequestMap.put("goodsId", params[0]);
        mRequestMap.put("orderId", params[1]);
        mRequestMap.put("evaluateContent", params[2]);
        mRequestMap.put("anonymityFlag", params[3]);
        mRequestMap.put("star", params[4]);
        mRequestMap.put("bzSign", params[5]);
    }
}
