package com.bz365.bzaudio.bean;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

/**
 * Reply of course/getRecommendCourse, asked for once a course is finished: the finished course's
 * title and the course recommended next. No data or no title means nothing to recommend.
 */
public class RecommendCourseParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable {
        public String title;
        /**
         * Id of the recommended course, numeric text.
         */
        public String recommendId;
        public String recommendTitle;
    }
}
