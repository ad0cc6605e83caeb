/*
 * Paged question-list request: it tags the business data with API_NAME, then sends goodsId, pageNo
 * and pageSize from the first three arguments.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GoodsQuestionApiBuilder extends BaseApiBuilder {

    public static final String API_NAME = "goodsQuestionList";

    @Override
    public void postData(String userId, String... params) {
        super.postData(userId, params);
        mBizDataMap.put("apiName", API_NAME);
        mBizDataMap.put("goodsId", params[0]);
        mBizDataMap.put("pageNo",  params[1]);
        mBizDataMap.put("pageSize", params[2]);
    }

}
