/*
 * Extends BaseParser with a nested DataBean that holds four strings: img, content, title and url.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

public class GetMagazineShareInfoParser extends BaseParser{

    public DataBean data;

    public static class DataBean {
        public String img;
        public String content;
        public String title;
        public String url;
    }
}
