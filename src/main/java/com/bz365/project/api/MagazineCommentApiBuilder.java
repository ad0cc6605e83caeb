/*
 * Sends params[0] as magazineId and params[1] as content, so callers must pass at least two params
 * in that order.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 短文栏目: 提交评论接口
 */

public class MagazineCommentApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String recommendAPI, String... params) {
        super.postData(recommendAPI, params);
        mRequestMap.put("magazineId",params[0]);
        mRequestMap.put("content",params[1]);
    }
}
