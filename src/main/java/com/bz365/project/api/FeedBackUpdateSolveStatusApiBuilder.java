/*
 * Builds the solve-status update after the base postData call, sending the first argument as
 * feedbackId and the second as solveStatus.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 根据feedbackId更新反馈建议解决状态
 */

public class FeedBackUpdateSolveStatusApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("feedbackId",params[0]);
        mRequestMap.put("solveStatus",params[1]);
    }
}
