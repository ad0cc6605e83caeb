/*
 * Request builder that sends one signInDate value, the first argument, once the base setup has
 * run.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GetSignInByDateApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String userId, String... strings) {
        super.postData(userId, strings);
        mRequestMap.put("signInDate", strings[0]);
    }
}
