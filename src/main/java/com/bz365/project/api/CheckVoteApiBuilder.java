/*
 * Builds the vote-check request by adding the first argument as its id field.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 查询投票(额度提升页)
 */

public class CheckVoteApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("id", params[0]);
    }
}
