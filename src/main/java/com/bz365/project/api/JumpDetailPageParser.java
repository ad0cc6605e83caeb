/*
 * Response holder whose data carries one int, JumpType, read as-is from JSON.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 是否跳转详情页解析生成的bean
 */

public class JumpDetailPageParser extends BaseParser{


    public DataBean data;



    public static class DataBean{

        public int JumpType;



    }
}
