/*
 * Response model holding a list of audio entries and an integer mqCode, on top of the BaseParser
 * fields. Each entry describes one clip, with its URL, an int duration and a listened marker.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class AudioListParser extends BaseParser {

    public List<DataBean> data;

    public int mqCode;

    public static class DataBean {

        public String title;
        public String audioId;
        public String date;
        public int duration;
        public String seq;
        public String url;
        /**
         * 是否正在播放
         */
        public boolean playing;
        // 0 未听  其他是已听
        public int isListen;
    }
}
