/*
 * Fills a comment list request: after the base setup it adds magazineId, nowPage and pageSize from
 * strs in that order, so strs needs three entries.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;
import com.google.gson.JsonParser;

/**
 * @text 查询文章评论接口请求Json解析类
 */
public class SelectMagazineCommentApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String URL, String... strs) {
        super.postData(URL, strs);
        JsonParser parser = new JsonParser();
        mRequestMap.put("magazineId",strs[0]);
        mRequestMap.put("nowPage",strs[1]);
        mRequestMap.put("pageSize",strs[2]);
    }

}
