/*
 * Builds the request from start, flag and goodsId in params[0] to params[2], plus an optional
 * birthday in params[3].
 */
package com.bz365.project.api.place;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;

public class MakeDateApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        mRequestMap.put("start", params[0]);
        mRequestMap.put("flag", params[1]);
        mRequestMap.put("goodsId", params[2]);

        // Birthday is sent only when it is non-null and non-empty, but callers must still pass
        // four parameters.
        if(params[3] != null && !TextUtils.isEmpty(params[3])) {
            mRequestMap.put("birthday", params[3]);
        }
    }
}
