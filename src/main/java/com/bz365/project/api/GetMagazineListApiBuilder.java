/*
 * Builds the magazine list request by adding the first argument as id after the base setup.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 获取杂志列表
 */

public class GetMagazineListApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        mRequestMap.put("id", params[0]);
    }
}
