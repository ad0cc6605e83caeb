/*
 * Puts params[0] into the request map as goodsId; calling with no params throws
 * ArrayIndexOutOfBoundsException.
 */
package com.bz365.project.api.claim;

import com.bz365.bznet.BaseApiBuilder;

public class ClaimDataApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String apiName, String... params) {
        super.postData(apiName, params);
        mRequestMap.put("goodsId", params[0]);
    }
}
