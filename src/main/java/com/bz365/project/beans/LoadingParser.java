/*
 * BaseParser subclass with a nested DataBean of strings for a goods item, a picture and H5 links;
 * showBirthday is a primitive int that defaults to 0.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

public class LoadingParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        public String outChainType;
        public String goodsId;
        public String picUrl;
        public String h5Url;
        public String h5ShareKey;
        public String goodsName;
        public String templateId;
        public int showBirthday;
    }
}
