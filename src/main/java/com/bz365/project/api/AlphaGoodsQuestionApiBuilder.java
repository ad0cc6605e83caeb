/*
 * Adds goodsId, pageNo and pageSize, in that order, from the first three Data entries to make a
 * paged request.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class AlphaGoodsQuestionApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        mRequestMap.put("goodsId", Data[0]);
        mRequestMap.put("pageNo", Data[1]);
        mRequestMap.put("pageSize", Data[2]);
    }
}
