/*
 * Builds a paged reply-list request, sending the first argument as pageNo and the second as
 * pageSize, both as given strings.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 获取问题下面的回复列表
 */

public class GetCommentReplyListApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("pageNo",params[0]);
        mRequestMap.put("pageSize",params[1]);
    }
}
