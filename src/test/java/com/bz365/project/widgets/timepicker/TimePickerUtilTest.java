package com.bz365.project.widgets.timepicker;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.app.Dialog;

import com.bz365.project.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** The date a TimePickerUtil picker opens on stays within its range, and confirm reports it. */
@RunWith(RobolectricTestRunner.class)
public class TimePickerUtilTest {
    private int[] picked;

    private int[] openAndConfirm(Calendar selected, Calendar start, Calendar end) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimePickerUtil util = new TimePickerUtil();
        util.setDatePicker(activity, selected, start, end, new TimePickerCallback() {
            @Override
            public void setTimeCallback(int entrance, int year, int month, int day, int hour, int minute, String contentId) {
                picked = new int[]{entrance, year, month, day};
            }
        });
        util.showTimePicker(7);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_picker_submit).performClick();
        return picked;
    }

    private static Calendar date(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day);
    }

    @Test
    public void opensWithinRangeAndReportsMonthFromOne() {
        // before the range: the earliest date
        assertArrayEquals(new int[]{7, 2020, 3, 1}, openAndConfirm(date(2020, 1, 10), date(2020, 3, 1), date(2020, 3, 15)));
        // after the range: the latest date
        assertArrayEquals(new int[]{7, 2024, 2, 29}, openAndConfirm(date(2030, 1, 1), null, date(2024, 2, 29)));
        // no limits: the given date
        assertArrayEquals(new int[]{7, 1985, 7, 20}, openAndConfirm(date(1985, 7, 20), null, null));
        // latest before earliest: only the earliest is left
        assertArrayEquals(new int[]{7, 2021, 5, 10}, openAndConfirm(date(2021, 5, 12), date(2021, 5, 10), date(2021, 5, 1)));
    }
}
