/*
 * Builds a collection request whose goodsId is a JSON array parsed from the first argument, plus a
 * fixed fromChannel.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;
import com.google.gson.JsonParser;

public class CollectionApiBuilder extends BaseApiBuilder {


    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        JsonParser jsonParser = new JsonParser();//由json串形成JsonElement对象，再将它转换成JsonArray
        // A null first argument leaves goodsId out, while a non-array string makes getAsJsonArray
        // throw.
        if(params[0] != null) {
            mRequestMap.put("goodsId", jsonParser.parse(params[0]).getAsJsonArray());
        }
        mRequestMap.put("fromChannel", "4");
    }
}
