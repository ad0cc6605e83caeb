package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

/**
 * errCode	返回码	int Y
 errMsg	返回码描述	String	Y
 responseCode	交易返回码	String	Y
 data	数据	Array
 mcss	css样式	String	N
 mjs	js数据	String	N
 */

public class GetMagazineTemplateFilesParser extends BaseParser implements Serializable {
    public DataBean data;

    /**
     * mcss and mjs are optional; either stays null when absent.
     */
    public static class DataBean {
        public String mcss;
        public String mjs;

    }
}
