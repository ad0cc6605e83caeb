/*
 * Builds the available coupon request: params[0] to params[2] become orderId, orderAmount and
 * catalogId, then sortType 2, pageNo 1 and pageSize 100 are fixed. Fewer than three params throws
 * ArrayIndexOutOfBoundsException.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

/**
 * Desc:可用优惠券
 */
public class UserCouponApiBuilder extends BaseApiBuilder {

    /**
     * @param token  token
     * @param params params[0]  申请ID
     *               params[1]  保费
     *               params[2]  商品类型ID
     */
    @Override
    public void postData(String token, String... params) {
        super.postData(token, params);
        mRequestMap.put("orderId", params[0]);
        mRequestMap.put("orderAmount", params[1]);
        mRequestMap.put("catalogId", params[2]);
        mRequestMap.put("sortType", "2");
        mRequestMap.put("pageNo", "1");
        mRequestMap.put("pageSize", "100");
    }
}
