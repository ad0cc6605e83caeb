/*
 * Sends only params[0], under the same id key that MagazineZanApiBuilder uses.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 获取短文和案例的点赞数
 */

public class MagazineZanNumApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String recommendAPI, String... params) {
        super.postData(recommendAPI, params);
        mRequestMap.put("id", params[0]);
    }
}
