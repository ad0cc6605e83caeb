/*
 * Response model carrying a list of entries, each pairing a diseaseId with its text content.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class AlphaDiseasesRecordParser extends BaseParser {

    public List<DataBean> data;


    public static class DataBean {
        public String content;
        public String diseaseId;
    }
}
