/*
 * Builds a delete-comment request whose only added parameter is commentId, taken from args[0], so
 * args must not be empty.
 */
package com.bz365.project.api.insurance;

import com.bz365.bznet.BaseApiBuilder;

public class DeleteMagazineCommentApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... args) {
        super.postData(url, args);
        mRequestMap.put("commentId", args[0]);
    }
}
