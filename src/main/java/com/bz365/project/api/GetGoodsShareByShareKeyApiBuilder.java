/*
 * Builds the share-info request, putting the first argument under shareKey after the base postData
 * call.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 根据shareKey获取产品分享信息
 */

public class GetGoodsShareByShareKeyApiBuilder extends BaseApiBuilder {


    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("shareKey", params[0]);
    }
}
