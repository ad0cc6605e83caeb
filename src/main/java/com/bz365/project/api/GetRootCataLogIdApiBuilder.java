/*
 * Request builder that adds the goods id, the first argument, to the request map after base setup.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GetRootCataLogIdApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String userId, String... strings) {
        super.postData(userId, strings);
        mRequestMap.put("goodsId",strings[0]);

    }
}
