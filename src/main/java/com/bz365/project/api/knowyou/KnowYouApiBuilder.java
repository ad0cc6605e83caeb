/*
 * Adds paging to the base request: params[0] is the page number, and the page size is always five.
 */
package com.bz365.project.api.knowyou;

import com.bz365.bznet.BaseApiBuilder;

public class KnowYouApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        mRequestMap.put("nowPage", params[0]);
        mRequestMap.put("pageSize", "5");

    }
}
