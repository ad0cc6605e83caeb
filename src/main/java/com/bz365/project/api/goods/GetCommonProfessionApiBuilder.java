/*
 * Sends goodsId from params[0] and level from params[1], after the base postData call.
 */
package com.bz365.project.api.goods;

import com.bz365.bznet.BaseApiBuilder;

public class GetCommonProfessionApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String apiName, String... params) {
        super.postData(apiName, params);
        mRequestMap.put("goodsId", params[0]);
        mRequestMap.put("level", params[1]);
    }

}
