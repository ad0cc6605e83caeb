/*
 * Response holder whose data carries a single pay confirmation URL string.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 产品名称：保镖项目
 * 类的功能描述：投保确认页api回调用
 */
public class GetPayConfirmUrlParser extends BaseParser {

    public DataBean data;

    public static class DataBean {
        public String payConfirmUrl;
    }
}
