/*
 * Reply whose data lists tags and hot searches, both as TagsBean entries with keyWord, noPic and
 * tagId, plus the search record as plain strings.
 */
package com.bz365.project.beans.search;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

public class SearchTagsParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable {

        public List<TagsBean> tags;
        public List<TagsBean> hotSearch;
        public List<String> searchRecord;

        public static class TagsBean implements Serializable {
            public String keyWord;
            public String noPic;
            public String tagId;
        }
    }
}
