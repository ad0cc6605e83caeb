/*
 * Adds the exchange code from params[0] to the base request; at least one parameter is required.
 */
package com.bz365.project.api.place;

import com.bz365.bznet.BaseApiBuilder;

public class DoExchangeApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        mRequestMap.put("exchangeCode",params[0]);

    }
}
