/*
 * Adds the paging parameters pageNo and pageSize from Data[0] and Data[1] to the base request.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class BaseLoadMoreApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        mRequestMap.put("pageNo", Data[0]);
        mRequestMap.put("pageSize", Data[1]);
    }
}
