/*
 * Builds a goods list request from a category id and an optional sub-category id.
 */
package com.bz365.project.api.insurance;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;

public class GoodsListApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... args) {
        super.postData(url, args);
        mRequestMap.put("categoryId", args[0]);
        // TextUtils.isEmpty is true for null or "", so ("12", "") sends only categoryId. args
        // still needs at least two elements.
        if (!TextUtils.isEmpty(args[1])) {
            mRequestMap.put("subCategoryId", args[1]);
        }
    }
}
