/*
 * Parses params[0] as JSON array text and sends it as logParam, so the entries nest as an array
 * rather than a quoted string. A null or empty params[0] sends the request without logParam.
 */
package com.bz365.project.api;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

/**
 * 提交页面路径埋点日志
 */

public class PageDirLogBuilder extends BaseApiBuilder {

    @Override
    public void postData(String recommendAPI, String... params) {
        super.postData(recommendAPI, params);
        JsonParser jp = new JsonParser();
        if(!TextUtils.isEmpty(params[0])) {
            JsonArray array = jp.parse(params[0]).getAsJsonArray();
            mRequestMap.put("logParam", array);
        }
    }
}
