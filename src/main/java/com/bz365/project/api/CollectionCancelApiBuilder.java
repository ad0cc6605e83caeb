/*
 * Builds the cancel-favourite request. The goodsId field becomes a JsonArray parsed from the first
 * argument's JSON text, and fromChannel is always the string 4.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;
import com.google.gson.JsonParser;

/**
 * 取消收藏
 *
 * goodsId	产品id	String	Y	数组
 * fromChannel	安卓channel变量为4	String	Y
 */

public class CollectionCancelApiBuilder extends BaseApiBuilder {


    @Override
    public void postData(String method, String... params) {
        super.postData(method, params);
        JsonParser jsonParser = new JsonParser();//由json串形成JsonElement对象，再将它转换成JsonArray
        if(params[0] != null) {
            mRequestMap.put("goodsId",jsonParser.parse(params[0]).getAsJsonArray() );
        }
        // Put even when goodsId is skipped, so the request always carries fromChannel.
        mRequestMap.put("fromChannel", "4");
    }
}
