/*
 * Builds the price inquiry request: it tags the business data with API_NAME and copies eight
 * positional arguments into it, turning the sixth from JSON text into a JsonArray.
 */
package com.bz365.project.api;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bzutils.StringUtil;
import com.google.gson.JsonParser;

/**
 * 意外险 询价 接口
 */
public class GoodsPriceApiBuilder extends BaseApiBuilder {
    public static final String API_NAME = "goodsPrice";

    @Override
    public void postData(String userId, String... params) {
        super.postData(userId, params);
        JsonParser p = new JsonParser();
        mBizDataMap.put("apiName", API_NAME);
        mBizDataMap.put("birthday", params[0]);
        mBizDataMap.put("goodsId", params[1]);
        mBizDataMap.put("snapshotId", params[2]);
        mBizDataMap.put("merchantId", params[3]);
        mBizDataMap.put("fromTime", params[4]);
        //防止拼接json字段后出现 params空的情况
        if (!TextUtils.isEmpty(params[5])) {
            // params[5] must be JSON array text such as [{"k":"v"}], which becomes a one-element
            // JsonArray; object or malformed text makes parse or getAsJsonArray throw.
            mBizDataMap.put("params", p.parse(params[5]).getAsJsonArray());
        }
        mBizDataMap.put("skuId", params[6]);
        // idCard is left out when it is empty or equal to the literal checked here.
        if (!StringUtil.isEmpty(params[7]) && !"0x0123456789".equals(params[7])) {
            mBizDataMap.put("idCard", params[7]);
        }
    }

}
