/*
 * Adds the target id and likeType from Data[0] and Data[1]; both are always sent.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 发现模块点赞
 */
public class AppHomePageFindUpdateLikenumApiBuilder extends BaseApiBuilder {
    @Override
    public void postData (String url, String ... Data){
        super.postData(url, Data);
        mRequestMap.put("id", Data[0]);
        mRequestMap.put("likeType", Data[1]);
    }
}
