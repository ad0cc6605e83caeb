package com.bz365.bzaudio.bean;

import java.io.Serializable;

/**
 * One lesson (one audio) of a course, as the course detail returns it inside a section. It is
 * also the item of AudioPlayer's play list and travels between screens as an intent extra.
 */
public class LessonListBean implements Serializable {

    public int lessonId;
    public int courseId;
    public String courseTitle;
    /**
     * Title of the section the lesson belongs to.
     */
    public String section;
    public String lessonTitle;
    public String teacher;
    /**
     * Address of the lesson's audio, played by AudioPlayer.
     */
    public String audioUrl;
    /**
     * Length of the audio in seconds.
     */
    public int audiotime;
    public String coverImg;
    public String headImg;
    /**
     * The lesson's text, HTML.
     */
    public String content;
    public int learnNum;
    /**
     * 2 once the user has learnt the lesson to the end.
     */
    public int learnFlag;
    /**
     * "1" on the lesson the user learnt last in this course.
     */
    public String lastLearn;
    /**
     * The user's vote: 0 none, 1 useful, 2 useless.
     */
    public int isUseful;
    public int useful;
    public int useless;
}
