/*
 * Adds headImgUrl from params[0] to the request after the base fields, and skips it when that
 * value is null or empty.
 */
package com.bz365.project.api;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;

public class UpdateUserInfoV201Builder extends BaseApiBuilder {

    @Override
    public void postData(String token, String... params) {
        super.postData(token, params);
        if (!TextUtils.isEmpty(params[0])) {
            mRequestMap.put("headImgUrl", params[0]);
        }
    }
}
