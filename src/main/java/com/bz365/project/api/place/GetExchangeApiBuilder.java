/*
 * Adds params[0] as exchangeCode and params[1] as type to the base request, so two parameters are
 * required.
 */
package com.bz365.project.api.place;

import com.bz365.bznet.BaseApiBuilder;

public class GetExchangeApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        mRequestMap.put("exchangeCode",params[0]);
        mRequestMap.put("type",params[1]);

    }
}
