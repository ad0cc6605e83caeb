/*
 * Builds the order insure info request by tagging the business data with API_NAME and the order id
 * from the first argument.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GetOrderInsureInfoApiBuilder extends BaseApiBuilder {
    public static final String API_NAME = "orderInsureInfo";

    @Override
    public void postData(String userId, String... params) {
        super.postData(userId, params);
        mBizDataMap.put("apiName", API_NAME);
        mBizDataMap.put("orderId", params[0]);
    }

}
