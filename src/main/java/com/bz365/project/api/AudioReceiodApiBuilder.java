/*
 * Sends the base parameters unchanged, except that any userId entry is removed when no user is
 * logged in.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;

public class AudioReceiodApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        if (!UserInfoInstance.getInstance().isLogin()) {
            mRequestMap.remove("userId");
        }
    }
}
