/*
 * Adds user name, code, money and bzSign, by position from the first four arguments, to the
 * request map after the base builder runs.
 */
package com.bz365.project.api.wallet;

import com.bz365.bznet.BaseApiBuilder;

public class AddWalletRecordApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url,String... data) {
        super.postData(url,data);
        mRequestMap.put("userName", data[0]);
        mRequestMap.put("code", data[1]);
        mRequestMap.put("money", data[2]);
        mRequestMap.put("bzSign", data[3]);
    }
}
