/*
 * Paged request builder: the first argument becomes pageNo and the second pageSize; fewer than two
 * arguments throws ArrayIndexOutOfBoundsException.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GetPhoneBookUserBuyInfoV2ApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String userId, String... strings) {
        super.postData(userId, strings);
        mRequestMap.put("pageNo", strings[0]);
        mRequestMap.put("pageSize", strings[1]);
    }
}
