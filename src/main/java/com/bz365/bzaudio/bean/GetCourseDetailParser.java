package com.bz365.bzaudio.bean;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * Reply of course/getCourseDetail: the course with its sections and lessons.
 */
public class GetCourseDetailParser extends BaseParser {

    public CourseListBean data;
}
