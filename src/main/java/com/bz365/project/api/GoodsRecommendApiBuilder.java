/*
 * Paged recommendation request for one goods item: API_NAME plus goodsId, pageNo and pageSize,
 * taken from the first three arguments in that order.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GoodsRecommendApiBuilder extends BaseApiBuilder {

    public static final String API_NAME = "goodsDescRecommend";

    @Override
    public void postData(String userId, String... params) {
        super.postData(userId, params);
        mBizDataMap.put("apiName", API_NAME);
        mBizDataMap.put("goodsId", params[0]);
        mBizDataMap.put("pageNo",  params[1]);
        mBizDataMap.put("pageSize", params[2]);
    }

}
