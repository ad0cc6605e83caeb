/*
 * Adds a goods id and a level, read by position from params, to the request map after the base
 * postData call.
 */
package com.bz365.project.api.cityarea;

import com.bz365.bznet.BaseApiBuilder;

public class ClaimRegionApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String apiName, String... params) {
        super.postData(apiName, params);
        mRequestMap.put("goodsId", params[0]);
        mRequestMap.put("level", params[1]);
    }


}
