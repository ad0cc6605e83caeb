/*
 * Builds an insurant edit request from eight positional params. insurantId, name, idCardNew and
 * idCard are always sent, while mobile, address, height and weight are added only when non-empty.
 */
package com.bz365.project.api;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;

public class InsureEditApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String insureBaseInfoApi, String... params) {
        super.postData(insureBaseInfoApi, params);
        mRequestMap.put("insurantId", params[0]);
        mRequestMap.put("name", params[1]);
        mRequestMap.put("idCardNew", params[2]);
        mRequestMap.put("idCard", params[3]);
        // TextUtils.isEmpty treats null and "" alike, so an omitted optional field is left out of
        // the map rather than sent blank.
        if (!TextUtils.isEmpty(params[4])) {
            mRequestMap.put("mobile", params[4]);
        }
        if (!TextUtils.isEmpty(params[5])) {
            mRequestMap.put("address", params[5]);
        }
        if (!TextUtils.isEmpty(params[6])) {
            mRequestMap.put("height", params[6]);
        }
        if (!TextUtils.isEmpty(params[7])) {
            mRequestMap.put("weight", params[7]);
        }

    }
}
