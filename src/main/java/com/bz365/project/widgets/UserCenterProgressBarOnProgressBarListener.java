package com.bz365.project.widgets;

/**
 * Hears each progress change of a {@link UserCenterProgressbar}.
 */
public interface UserCenterProgressBarOnProgressBarListener {
    void onProgressChange(int progress, int max);
}
