/*
 * Builds feedback parameters from three positional values: mobile and email are optional, while
 * question is always sent.
 */
package com.bz365.project.api;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;

public class AddFeedBackApiBuilder extends BaseApiBuilder {

    /**
     * @param Data /mobile
     *             /email
     *             /question
     */
    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        // TextUtils.isEmpty treats null and "" alike, so a caller may pass either to leave a field
        // out.
        if (!TextUtils.isEmpty(Data[0])) {
            mRequestMap.put("mobile", Data[0]);
        }
        if (!TextUtils.isEmpty(Data[1])) {
            mRequestMap.put("email", Data[1]);
        }
        mRequestMap.put("question", Data[2]);
    }
}
