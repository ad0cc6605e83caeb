/*
 * Request builder that sends four arguments in order: pointX, pointY, nearbyLoves and
 * nearbyGoodsIds. Fewer than four throws ArrayIndexOutOfBoundsException.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GetUserCampApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String userId, String... params) {
        super.postData(userId, params);
        mRequestMap.put("pointX", params[0]);
        mRequestMap.put("pointY", params[1]);
        mRequestMap.put("nearbyLoves", params[2]);
        mRequestMap.put("nearbyGoodsIds",params[3]);
    }
}
