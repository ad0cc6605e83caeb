/*
 * Request builder that adds the order id, the first variadic argument, after base setup; an empty
 * array throws ArrayIndexOutOfBoundsException.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * 产品名称：项目管理
 * 类的功能描述：支付成功后，获取是否有保障分变化
 */

public class GetPayChangeSafeScoreInfoBuilder extends BaseApiBuilder{
    @Override
    public void postData(String userId, String... orderId) {
        super.postData(userId, orderId);
        mRequestMap.put("orderId", orderId[0]);
    }
}
