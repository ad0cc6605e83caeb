/*
 * Adds the goods id from params[0] to the base request; calling it with no parameters throws.
 */
package com.bz365.project.api.place;

import com.bz365.bznet.BaseApiBuilder;

public class GetGoodsPolicyPropsV22ApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        mRequestMap.put("goodsId", params[0]);
    }
}
