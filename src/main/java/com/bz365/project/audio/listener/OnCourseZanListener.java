/*
 * Callback for a like click, given a type, an id and a count.
 */
package com.bz365.project.audio.listener;

public interface OnCourseZanListener {

    void onZanclick(int type, int id, int zan);

}
