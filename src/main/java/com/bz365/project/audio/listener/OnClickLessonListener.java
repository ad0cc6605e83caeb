/*
 * Callback fired with the lesson bean when a lesson is clicked.
 */
package com.bz365.project.audio.listener;

import com.bz365.bzaudio.bean.LessonListBean;

public interface OnClickLessonListener {

    void onlessonClick(LessonListBean bean);

}
