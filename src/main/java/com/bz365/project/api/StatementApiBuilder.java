/*
 * Writes orderId from strs[0] and the fixed apiName unPaidInfo into mBizDataMap, not mRequestMap,
 * after the base setup.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 缴费接口
 */
public class StatementApiBuilder extends BaseApiBuilder {
    public static final String API_NAME = "unPaidInfo";

    @Override
    public void postData(String URL, String... strs) {
        super.postData(URL, strs);
        mBizDataMap.put("orderId",strs[0]);
        mBizDataMap.put("apiName",API_NAME);
    }

}
