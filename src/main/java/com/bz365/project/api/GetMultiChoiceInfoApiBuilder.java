/*
 * Builds a request carrying one goods id, read from the first extra argument once base setup has
 * run.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/*
 * 获取多项选择数据的API类
 */
public class GetMultiChoiceInfoApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String userId, String... strings) {
        super.postData(userId, strings);
        mRequestMap.put("goodsId",strings[0]);
    }
}
