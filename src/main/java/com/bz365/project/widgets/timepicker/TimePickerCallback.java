package com.bz365.project.widgets.timepicker;

/**
 * Receives the date chosen in a TimePickerUtil picker.
 */
public interface TimePickerCallback {

    /**
     * entrance is the value given to showTimePicker; month runs from 1 to 12; hour and minute are
     * 0 for a date. contentId is the titleid of the quick pick the date came from, or null when
     * the user set the date on the wheels.
     */
    void setTimeCallback(int entrance, int year, int month, int day, int hour, int minute, String contentId);
}
