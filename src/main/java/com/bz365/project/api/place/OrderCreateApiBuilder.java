/*
 * Maps twenty-eight positional parameters, params[0] to params[27], onto named order fields in the
 * base request map. Most are put every time, even when null. Six are put only when non-empty, and
 * two of those are parsed from JSON text into Gson arrays.
 */
package com.bz365.project.api.place;

import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bzutils.StringUtil;
import com.google.gson.JsonParser;

public class OrderCreateApiBuilder extends BaseApiBuilder {
    @Override
    public void postData(String url, String... params) {
        super.postData(url, params);
        JsonParser jsonParser = new JsonParser();
        mRequestMap.put("timeStamp", params[0]);
        mRequestMap.put("orderType", params[1]);
        mRequestMap.put("name", params[2]);
        mRequestMap.put("idCard", params[3]);
        mRequestMap.put("tname", params[4]);
        mRequestMap.put("tidCard", params[5]);
        mRequestMap.put("tmobile", params[6]);
        mRequestMap.put("fromTime", params[7]);
        mRequestMap.put("toTime", params[8]);
        mRequestMap.put("snapshotId", params[9]);
        mRequestMap.put("goodsId", params[10]);
        mRequestMap.put("skuId", params[11]);
        // priceKey and verifyCode are left out entirely when blank, not sent empty.
        if (!StringUtil.isEmpty(params[12])) {
            mRequestMap.put("priceKey", params[12]);
        }
        mRequestMap.put("price", params[13]);
        mRequestMap.put("buyAccount", params[14]);
        mRequestMap.put("totalPrice", params[15]);
        if (!StringUtil.isEmpty(params[16])) {
            mRequestMap.put("verifyCode", params[16]);
        }
        mRequestMap.put("qqOpenId", params[17]);
        mRequestMap.put("wxUnionId", params[18]);
        mRequestMap.put("anonymous", params[19]);
        mRequestMap.put("groupFlag", params[20]);
        mRequestMap.put("mark", params[21]);
        mRequestMap.put("sameOne", params[22]);

        mRequestMap.put("entranceCode", params[23]);

        // The map gets a JsonArray object, not the text: a string like "[{...}]" becomes a
        // one-element array. Text that is not a JSON array makes Gson throw, and the entries put
        // earlier stay in the map.
        if (!StringUtil.isEmpty(params[24])) {
            mRequestMap.put("goodsProps", jsonParser.parse(params[24]).getAsJsonArray());
        }

        if (!StringUtil.isEmpty(params[25])) {
            mRequestMap.put("birthday", params[25]);
        }
        if (!StringUtil.isEmpty(params[26])) {
            mRequestMap.put("policySex", params[26]);
        }

        // Uses the same parsing rule as goodsProps, with the same shared parser.
        if (!StringUtil.isEmpty(params[27])) {
            mRequestMap.put("policyProps", jsonParser.parse(params[27]).getAsJsonArray());
        }
    }
}
