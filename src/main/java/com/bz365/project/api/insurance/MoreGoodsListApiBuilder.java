/*
 * Paged form of the goods list request: a category id, an optional sub-category id, then page
 * number and page size.
 */
package com.bz365.project.api.insurance;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;

public class MoreGoodsListApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... args) {
        super.postData(url, args);
        mRequestMap.put("categoryId", args[0]);
        // Skipped when args[1] is null or empty. pageNo and pageSize still come from args[2] and
        // args[3], so four elements are needed either way.
        if (!TextUtils.isEmpty(args[1])) {
            mRequestMap.put("subCategoryId", args[1]);
        }
        mRequestMap.put("pageNo", args[2]);
        mRequestMap.put("pageSize", args[3]);
    }
}
