/*
 * Request for the region or profession options of one goods item: API_NAME plus goodsId, type and
 * level from the first three arguments in order.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GoodsRegionOrProfessionApiBuilder extends BaseApiBuilder {

    public static final String API_NAME = "goodsRegionOrProfession";

    @Override
    public void postData(String userId, String... params) {
        super.postData(userId, params);
        mBizDataMap.put("apiName", API_NAME);
        mBizDataMap.put("goodsId", params[0]);
        mBizDataMap.put("type",  params[1]);
        mBizDataMap.put("level",  params[2]);

    }

}
