/*
 * Turns 21 positional string params into an order request. It adds a timeStamp from the current
 * clock and copies most params verbatim. It parses the JSON text in params[12] and params[13] into
 * Gson trees so they nest in the request, and fills a default or omits a key where a param is
 * empty.
 */
package com.bz365.project.api;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bzutils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 购买下单
 */
public class OrderApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String buyGoodsAPI, String... params) {
        super.postData(buyGoodsAPI, params);
        JsonParser jp = new JsonParser();
        mRequestMap.put("timeStamp", "" + System.currentTimeMillis());
        mRequestMap.put("fromTime", params[0]);
        mRequestMap.put("toTime", params[1]);
        mRequestMap.put("snapshotId", params[2]);
        mRequestMap.put("goodsId", params[3]);
        mRequestMap.put("skuId", params[4]);
        mRequestMap.put("price", params[5]);
        // A non-empty params[20] leaves totalPrice out entirely. params[6] is sent only when
        // params[20] is null or empty.
        if (TextUtils.isEmpty(params[20])) {
            mRequestMap.put("totalPrice", params[6]);
        }
        mRequestMap.put("buyAccount", params[7]);
        mRequestMap.put("anonymous", params[8]);
        mRequestMap.put("groupFlag", params[9]);
        mRequestMap.put("sameOne", params[10]);
        mRequestMap.put("birthday", params[11]);
        // params[12] must be JSON object text. It is embedded as a JsonObject, so it nests in the
        // request instead of being sent as a quoted string.
        if (!StringUtil.isEmpty(params[12])) {
            JsonObject objects = jp.parse(params[12]).getAsJsonObject();
            mRequestMap.put("policyProps", objects);
        }
        mRequestMap.put("policySex", params[14]);
        if (!TextUtils.isEmpty(params[15])) {
            mRequestMap.put("extendParam", params[15]);
        }
        if (!TextUtils.isEmpty(params[16])) {
            mRequestMap.put("orderType", params[16]);
        } else {
            mRequestMap.put("orderType", "1");
        }
        if(!TextUtils.isEmpty(params[17])){
            mRequestMap.put("realNameRz",params[17]);
        }
        if(!TextUtils.isEmpty(params[18])){
            mRequestMap.put("entranceCode",params[18]);
        }
        //如果params[19]的值为1，则是普通商品下单
        if ("1".equals(params[19])) {
            if(!TextUtils.isEmpty(params[13])) {
                JsonArray array = jp.parse(params[13]).getAsJsonArray();
                mRequestMap.put("params", array);
            }
        } else {
            JsonArray array = jp.parse(params[13]).getAsJsonArray();
            mRequestMap.put("priceParam", array);
        }
    }
}
