package com.bz365.bzdialog.listener;

/**
 * Receives the choices made in Dialog_LearnAll once a course has been learnt to the end.
 */
public interface Dialog_OnLearnAllListener {

    /**
     * Opens the detail page of the given course.
     */
    void jumpCourseDetail(int courseId);

    /**
     * Starts playing the given (recommended) course.
     */
    void toPlay(int courseId);
}
