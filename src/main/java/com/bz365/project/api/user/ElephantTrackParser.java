/*
 * Describes a track-list response. Under data sits a list of entries, each with text fields plus
 * an integer type and skip kind.
 */
package com.bz365.project.api.user;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class ElephantTrackParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        public List<TracksBean> tracks;

        public static class TracksBean {
            public String trackMemo;
            public String skipParam;
            public String goodsName;
            public String trackDate;
            public int trackType;
            /**
             * Stays 0 when the JSON omits skipType, because the initializer runs before Gson fills
             * the fields.
             */
            public int skipType = 0;
        }
    }
}
