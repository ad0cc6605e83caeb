/*
 * Adds page and size to the request map from the first two arguments, after the base builder runs.
 */
package com.bz365.project.api.tellhim;

import com.bz365.bznet.BaseApiBuilder;

public class TellTaPolicyApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url,String... data) {
        super.postData(url,data);
        mRequestMap.put("page",data[0]);
        mRequestMap.put("size",data[1]);
    }
}
