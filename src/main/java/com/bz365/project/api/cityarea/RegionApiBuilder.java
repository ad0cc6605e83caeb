/*
 * Fills the request the same way as the claim region builder: params[0] becomes goodsId and
 * params[1] becomes level, after the base postData call.
 */
package com.bz365.project.api.cityarea;

import com.bz365.bznet.BaseApiBuilder;

public class RegionApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String apiName, String... params) {
        super.postData(apiName, params);
        mRequestMap.put("goodsId", params[0]);
        mRequestMap.put("level", params[1]);
    }


}
