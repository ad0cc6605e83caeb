package com.bz365.bzaudio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A section (chapter) of a course: its title and its lessons in play order.
 */
public class SectionListBean implements Serializable {

    public String section;
    public List<LessonListBean> lessonList;
}
