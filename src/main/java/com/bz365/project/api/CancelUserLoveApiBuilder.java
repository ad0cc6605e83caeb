/*
 * Adds goodsId and fromChannel from Data[0] and Data[1] to the base request parameters.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class CancelUserLoveApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        mRequestMap.put("goodsId", Data[0]);
        mRequestMap.put("fromChannel", Data[1]);
    }
}
