package com.bz365.bzaudio.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * An audio course: the card in the course lists and the data of the course detail page.
 * learnFlag is 0 before the user starts it, 1 while learning and 2 once finished; learnProgress
 * is the finished share in percent. itemType picks the card layout (1 for a course shown alone).
 */
public class CourseListBean implements Serializable, MultiItemEntity {

    public int courseId;
    public String title;
    public String subtitle;
    public String headImg;
    public String bannerImg;
    public String teacherImg;
    public String teacherTitle;
    public String teacherIntro;
    public String learnGoals;
    public int learnNum;
    public int lessonNum;
    public int learnFlag;
    public int learnProgress;
    public List<SectionListBean> sectionList;
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
