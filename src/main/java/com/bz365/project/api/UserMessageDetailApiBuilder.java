/*
 * Adds categoryId, pageNo and pageSize from params[0] to params[2] unchanged, so callers choose
 * the page; fewer than three params throws.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class UserMessageDetailApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String token, String... params) {
        super.postData(token, params);
        mRequestMap.put("categoryId", params[0]);
        mRequestMap.put("pageNo", params[1]);
        mRequestMap.put("pageSize", params[2]);
    }
}
