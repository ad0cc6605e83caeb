/*
 * Builds a Sina Weibo login request: strs supplies sex, nickName, headImgUrl and sinaUid in that
 * order, and platformName is always the fixed value sinaWeibo.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * @text 新浪微博登录认证接口请求Json解析类
 */
public class SinaWeiboAuthApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String URL, String... strs) {
        super.postData(URL, strs);
        mRequestMap.put("sex",strs[0]);
        mRequestMap.put("nickName",strs[1]);
        mRequestMap.put("headImgUrl",strs[2]);
        mRequestMap.put("sinaUid",strs[3]);
        mRequestMap.put("platformName", "sinaWeibo");

    }


}
