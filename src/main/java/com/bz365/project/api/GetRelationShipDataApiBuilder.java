/*
 * Request builder that sends a person's name, ID number, relationship and ID type, in that
 * argument order; all four arguments must be present.
 */
package com.bz365.project.api;

import com.bz365.bznet.BaseApiBuilder;

public class GetRelationShipDataApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String userId, String... params) {
        super.postData(userId, params);
        mRequestMap.put("name", params[0]);//姓名
        mRequestMap.put("idCard", params[1]);//身份证
        mRequestMap.put("relationship", params[2]);//与客户关系
        mRequestMap.put("identityType", params[3]);//证件类型
    }
}
