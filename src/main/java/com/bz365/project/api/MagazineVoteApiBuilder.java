/*
 * Puts params[0] as magazineId and params[1] as optionValue into the request map after the base
 * builder runs.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 提交投票接口
 */

public class MagazineVoteApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String recommendAPI, String... params) {
        super.postData(recommendAPI, params);
        mRequestMap.put("magazineId", params[0]);
        mRequestMap.put("optionValue", params[1]);

    }
}
