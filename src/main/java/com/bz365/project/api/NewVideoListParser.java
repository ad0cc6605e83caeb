/*
 * Paged video list response. totalCount and pageNo are ints, size is a string, and list holds the
 * VideoBean items of that page.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.tiktok.VideoBean;

import java.io.Serializable;
import java.util.List;

public class NewVideoListParser extends BaseParser {


    public DataBean data;

    public static class DataBean implements Serializable {

        public int totalCount;
        public String size;
        public int pageNo;
        public List<VideoBean> list;

    }
}
