/*
 * Adds an optional record type filter to the request, after the base builder runs.
 */
package com.bz365.project.api.wallet;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;

public class GetWalletRecordByUserIdBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url,String... data) {
        super.postData(url,data);
        // A null or empty type is left out of the request instead of being sent as blank. The
        // array must still have at least one element.
        if(!TextUtils.isEmpty(data[0])) {
            mRequestMap.put("type", data[0]);
        }
    }
}
