package com.bz365.bzaudio.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the whole lesson list of a course from the course page to the lesson page, which needs
 * it to build the play list; the list is too large for an intent extra.
 */
public class CourseHolder {

    private static List<LessonListBean> lessonList = new ArrayList<>();

    public static void save(List<LessonListBean> list) {
        lessonList = list;
    }

    public static List<LessonListBean> getLessonList() {
        return lessonList;
    }
}
