/*
 * Paged request builder: the first argument is pageNo and the second pageSize, both sent as
 * strings.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GetUserInsuredAmountIncreaseRecordApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String userId, String... params) {
        super.postData(userId, params);
        mRequestMap.put("pageNo", params[0]);
        mRequestMap.put("pageSize", params[1]);
    }
}
