/*
 * Adds goodsId, birthday and sex from params[0], [1] and [2] to the base request; fewer than three
 * parameters throws.
 */
package com.bz365.project.api.place;

import com.bz365.bznet.BaseApiBuilder;

public class GetUserBackfillInfoApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        mRequestMap.put("goodsId", params[0]);
        mRequestMap.put("birthday", params[1]);
        mRequestMap.put("sex", params[2]);
    }
}
