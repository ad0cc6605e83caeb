/*
 * Builds a paged magazine list request from four positional string arguments.
 */
package com.bz365.project.api.home;

import com.bz365.bznet.BaseApiBuilder;

public class GetMagazineListV362ApiBuilder extends BaseApiBuilder {

    /**
     * 6.1父类型id
     * 6.2子类型id
     * 6.3pageNo
     * 6.4pageSize
     */
    @Override
    public void postData(String url, String... args) {
        // The base call runs first, and then the four parameters below go into the inherited
        // mRequestMap. Fewer than four args throws ArrayIndexOutOfBoundsException.
        super.postData(url, args);
        mRequestMap.put("parentTypeId", args[0]);
        mRequestMap.put("typeId", args[1]);
        mRequestMap.put("pageNo", args[2]);
        mRequestMap.put("pageSize", args[3]);
    }
}
