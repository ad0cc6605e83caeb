/*
 * Adds goodsId from strs[0] to the request map once the base postData has run.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * @Description:  分享电子保单带入推广关系
 */

public class ShareAddECouponApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String URL, String... strs) {
        super.postData(URL, strs);
        mRequestMap.put("goodsId", strs[0]);
    }
}
