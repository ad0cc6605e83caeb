/*
 * Builds the parameters for adding a postal address to an activity: activityId is always sent,
 * while userName, mobile, region and address are each added only when non-empty. Data needs at
 * least five entries.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bzutils.StringUtil;

public class AddAddressApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        mRequestMap.put("activityId", Data[0]);
        if (!StringUtil.isEmpty(Data[1])) mRequestMap.put("userName", Data[1]);
        if (!StringUtil.isEmpty(Data[2])) mRequestMap.put("mobile", Data[2]);
        if (!StringUtil.isEmpty(Data[3])) mRequestMap.put("region", Data[3]);
        if (!StringUtil.isEmpty(Data[4])) mRequestMap.put("address", Data[4]);
    }
}
