/*
 * Builds a price-check request from seven positional values: idCard, orderId, name, realNameRz,
 * fromTime, toTime and orderType. Only realNameRz is optional and is left out when null or empty.
 * Data must still hold seven entries, because the later indices are read unconditionally.
 */
package com.bz365.project.api;

import android.text.TextUtils;

import com.bz365.bznet.BaseApiBuilder;

public class CheckPriceBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        mRequestMap.put("idCard", Data[0]);
        mRequestMap.put("orderId", Data[1]);
        mRequestMap.put("name", Data[2]);
        if (!TextUtils.isEmpty(Data[3])) {
            mRequestMap.put("realNameRz", Data[3]);
        }
        mRequestMap.put("fromTime", Data[4]);
        mRequestMap.put("toTime", Data[5]);
        mRequestMap.put("orderType", Data[6]);
    }
}
