/*
 * Builds the pre-payment health-notice request by adding the first argument as orderId once the
 * base call returns.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * appPayAllBefore获取健康告知信息
 */


public class GetAppPayAllBeforeInfoApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("orderId", params[0]);
    }
}
