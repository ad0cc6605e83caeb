/*
 * Request builder that adds only the goodsId parameter, taken from Data[0], to the base
 * parameters.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class AlphaGoodsDetialApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        mRequestMap.put("goodsId", Data[0]);
    }
}
