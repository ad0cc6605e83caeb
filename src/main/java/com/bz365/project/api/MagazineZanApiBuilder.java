/*
 * Adds params[0] as id and params[1] as likeType. The like-count builder uses the same id key.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 短文和案例: 新增喜欢(点赞)
 */

public class MagazineZanApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String recommendAPI, String... params) {
        super.postData(recommendAPI, params);
        mRequestMap.put("id", params[0]);
        mRequestMap.put("likeType", params[1]);
    }
}
