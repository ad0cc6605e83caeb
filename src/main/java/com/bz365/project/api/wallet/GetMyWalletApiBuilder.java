/*
 * Sends the caller-supplied timestamp from the first argument. Unlike the order re-create builder,
 * it does not read the clock itself.
 */
package com.bz365.project.api.wallet;

import com.bz365.bznet.BaseApiBuilder;

public class GetMyWalletApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url,String... params) {
        super.postData(url,params);
        mRequestMap.put("timeStamp", params[0]);
    }
}
