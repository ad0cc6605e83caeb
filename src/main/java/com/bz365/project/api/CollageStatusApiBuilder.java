/*
 * Builds the group-order status request by adding the first argument under collageOrderId after
 * the base call.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 资料审核中拼团状态接口
 */

public class CollageStatusApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("collageOrderId", params[0]);
    }
}
