/*
 * Adds verifyCode, mobile and type from Data[0] to Data[2], in that order; this order differs from
 * BindAccountApiBuilder, where mobile comes before verifyCode.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class CheckVerifyCodeApiBuilder extends BaseApiBuilder {

    /**
     * @param Data
     *              /verifyCode
     *              /mobile
     *              /type
     */
    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        mRequestMap.put("verifyCode", Data[0]);
        mRequestMap.put("mobile", Data[1]);
        mRequestMap.put("type", Data[2]);
    }
}
