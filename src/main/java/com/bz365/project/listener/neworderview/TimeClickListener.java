/*
 * Callback for a time selection on a form item, with list, day and hour positions and minute
 * bounds.
 */
package com.bz365.project.listener.neworderview;

import com.bz365.project.beans.FillviewBean;

/**
 * TimeClick。
 */
public interface TimeClickListener {
    void onTimeClick(FillviewBean bean, int listPosition, int dayPosition, int hourPosition, int minuteStart, int minuteEnd);
}
