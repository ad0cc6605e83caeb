/*
 * Sends the first argument as bzIds, once the base builder has set up the request.
 */
package com.bz365.project.api.tellhim;

import com.bz365.bznet.BaseApiBuilder;

public class TellTaPolicyInfoApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url,String... data) {
        super.postData(url,data);
        mRequestMap.put("bzIds", data[0]);
    }
}
