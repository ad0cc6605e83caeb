/*
 * Response holder whose data is a bare string rather than a nested bean.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 获取客户 rootCatalogId 回调解析类
 */

public class GetRootCataLogIdParser extends BaseParser {
    public String data;
}
