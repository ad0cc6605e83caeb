package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

public class UserSearchBehaviorApiBuilder extends BaseApiBuilder {

    /**
     * @param params params[0]  search behavior records as a JSON array string
     */
    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        // params[0] must be JSON array text; malformed or non-array input throws instead of being
        // sent.
        JsonArray array = new JsonParser().parse(params[0]).getAsJsonArray();
        mRequestMap.put("searchBehaviorRecord", array);
    }
}
