/*
 * Reports share details. strs must carry six values in order (key, url, sign, title, type,
 * status), which go under shareKey through shareType and then status.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class ShareInfoBackApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String URL, String... strs) {
        super.postData(URL, strs);
        mRequestMap.put("shareKey", strs[0]);
        mRequestMap.put("shareUrl", strs[1]);
        mRequestMap.put("shareSign", strs[2]);
        mRequestMap.put("shareTitle", strs[3]);
        mRequestMap.put("shareType", strs[4]);
        mRequestMap.put("status", strs[5]);
    }

}
