/*
 * Callbacks for the three learn-button outcomes; CourseHeaderView picks one based on the course's
 * learnFlag.
 */
package com.bz365.project.audio.listener;

public interface OnStartLearnListener {
    void startLearn();

    void continueLearn();

    void replay();
}
