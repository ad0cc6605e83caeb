/*
 * Builds the account-binding request: qqOpenId and wxUnionId are each sent only when not null,
 * while mobile and verifyCode are always sent.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class BindAccountApiBuilder extends BaseApiBuilder {

    /**
     * @param Data /qqOpenId
     *             /wxUnionId
     *             /mobile
     *             /verifyCode
     */
    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        // This tests only for null, so an empty string is still sent as a value.
        if (Data[0] != null) {
            mRequestMap.put("qqOpenId", Data[0]);
        }
        if (Data[1] != null) {
            mRequestMap.put("wxUnionId", Data[1]);
        }
        mRequestMap.put("mobile", Data[2]);
        mRequestMap.put("verifyCode", Data[3]);
    }
}
