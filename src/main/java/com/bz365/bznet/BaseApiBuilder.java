/*
 * Builds a request's JSON body from two maps. postData fills the outer map with the user id, tid
 * and href, and the business map with the user id and fixed client fields. getRequest then nests
 * the business map under "bizData" and serializes the whole with Gson, so postData must run first.
 */
package com.bz365.bznet;

import android.util.Log;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class BaseApiBuilder implements IBuilder {
    public Map<String, Object> mRequestMap = new HashMap<>();

    public Map<String, Object> mBizDataMap = new HashMap<>();

    public BaseApiBuilder() {
    }

    public Map<String, Object> getRequestMap() {
        return mRequestMap;
    }

    @Override
    public void postData(String href, String... params) {
        // A userId the caller has already put is kept; only a missing one is filled from
        // UserInfoInstance.
        if (!mRequestMap.containsKey("userId")) {
            mRequestMap.put("userId", UserInfoInstance.getInstance().getUserId());
        }
        if (!mBizDataMap.containsKey("userId")) {
            mBizDataMap.put("userId", UserInfoInstance.getInstance().getUserId());
        }
        // tid and href are overwritten on every call.
        mRequestMap.put("tid", UserInfoInstance.getInstance().gettId());
        mRequestMap.put("href", href);

        mBizDataMap.put("apiVersion", "5.3.5");
        mBizDataMap.put("osType", "android");
        mBizDataMap.put("busiType", "dxapi");
    }

    @Override
    public String getRequest() {
        // The result looks like
        // {"href":…,"tid":…,"userId":…,"bizData":{"apiVersion":"5.3.5","osType":"android",…}}, and
        // HashMap key order is not fixed.
        mRequestMap.put("bizData", mBizDataMap);
        Gson gson = new Gson();
        String request = gson.toJson(mRequestMap);
        Log.e("BaseApiBuilder",request);
        return request;
    }
}
