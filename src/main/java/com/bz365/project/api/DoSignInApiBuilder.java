package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 签到
 * bzSign	签名加密 MD5(userId=...&key=SIGN_KEY_PLACEHOLDER)	String  Y
 * type	提交类型1: 签到2: 补签	String  Y
 * resignDate	补签必传补签的日期 (格式2017-01-01)	String  N	日期格式
 */

public class DoSignInApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String api, String... params) {
        super.postData(api, params);
        mRequestMap.put("bzSign",params[0]);
        mRequestMap.put("type",params[1]);
        // params[2] is read even for a plain sign-in (type 1), so three entries are always needed.
        // It is sent as given.
        mRequestMap.put("resignDate",params[2]);
    }
}
