/*
 * Response shape whose data carries a single tel string.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 获取地信公司信息
 */

public class GetDxCompanyInfoParser extends BaseParser {

    public DataBean data;

    public static class DataBean {
        public String tel;
    }
}
