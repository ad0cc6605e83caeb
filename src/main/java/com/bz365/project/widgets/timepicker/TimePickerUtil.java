package com.bz365.project.widgets.timepicker;

import android.content.Context;

import com.bz365.project.beans.FillviewBean;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Sets up and opens a TimePickerView for one date field. setDatePicker gives the date to open on,
 * the earliest and latest dates (null for no limit) and the callback; showTimePicker opens the
 * picker and passes its entrance back with the chosen date. The picker opens on the last date
 * chosen, or else the given one (today when null), moved into the range; a latest date before
 * the earliest one leaves only the earliest.
 */
public class TimePickerUtil {

    private static final Calendar NO_MIN = new GregorianCalendar(1900, Calendar.JANUARY, 1);
    private static final Calendar NO_MAX = new GregorianCalendar(2100, Calendar.DECEMBER, 31);

    private Context context;
    private Calendar selected;
    private Calendar start;
    private Calendar end;
    private TimePickerCallback callback;
    private List<FillviewBean> quickPicks;

    public void setDatePicker(Context context, Calendar selected, Calendar start, Calendar end, TimePickerCallback callback) {
        setDatePicker(context, selected, start, end, callback, null);
    }

    /**
     * quickPicks (may be null) are shown above the wheels; see TimePickerView.
     */
    public void setDatePicker(Context context, Calendar selected, Calendar start, Calendar end, TimePickerCallback callback,
                              List<FillviewBean> quickPicks) {
        this.context = context;
        this.selected = selected;
        this.start = start;
        this.end = end;
        this.callback = callback;
        this.quickPicks = quickPicks;
    }

    /**
     * For a field inside a dialog. The picker is a dialog of its own, so it shows above the
     * calling dialog just as over an activity.
     */
    public void setDatePickerByDialog(Context context, Calendar selected, Calendar start, Calendar end, TimePickerCallback callback) {
        setDatePicker(context, selected, start, end, callback, null);
    }

    public void showTimePicker(final int entrance) {
        Calendar min = day(start != null ? start : NO_MIN);
        Calendar max = day(end != null ? end : NO_MAX);
        if (max.before(min)) {
            max = min;
        }
        Calendar date = day(selected != null ? selected : Calendar.getInstance());
        if (date.before(min)) {
            date = min;
        } else if (date.after(max)) {
            date = max;
        }
        TimePickerView pickerView = new TimePickerView(context);
        pickerView.setRange(min, max);
        pickerView.setDate(date);
        pickerView.setQuickPicks(quickPicks);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Calendar picked, String contentId) {
                selected = picked;
                callback.setTimeCallback(entrance, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1,
                        picked.get(Calendar.DAY_OF_MONTH), 0, 0, contentId);
            }
        });
        pickerView.show();
    }

    /**
     * The calendar's date at midnight, so that ranges compare whole days.
     */
    private static Calendar day(Calendar calendar) {
        return new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
