/*
 * Adds just one key, mobile from strs[0], to whatever the base setup placed in the request map.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * @text 验证码获取接口请求Json解析类
 */
public class SendRegistMsgApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String URL, String... strs) {
        super.postData(URL, strs);
        mRequestMap.put("mobile",strs[0]);
    }

}
