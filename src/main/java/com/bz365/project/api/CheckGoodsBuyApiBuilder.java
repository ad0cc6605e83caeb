/*
 * Request builder that adds only the orderId, from Data[0].
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class CheckGoodsBuyApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        mRequestMap.put("orderId", Data[0]);
    }
}
