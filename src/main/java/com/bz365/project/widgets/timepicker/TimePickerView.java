package com.bz365.project.widgets.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.FillviewBean;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date picker dialog: year, month and day wheels kept within a range, and optionally a row of
 * quick picks (e.g. the people the user insured before, whose birthday fills the wheels in one
 * tap). Confirm hands the date and the chosen quick pick's id to the OnTimeSelectListener; turning
 * the wheels by hand drops the quick pick.
 */
public class TimePickerView extends BasePickerView {

    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D*(\\d{1,2})\\D*(\\d{1,2})");
    private final DatePicker datePicker;
    private final LinearLayout quickPickRow;
    private OnTimeSelectListener listener;
    private String contentId;
    private boolean applyingQuickPick;

    public TimePickerView(Context context) {
        super(context, R.layout.pickerview_time);
        datePicker = findViewById(R.id.date_picker);
        quickPickRow = findViewById(R.id.ll_quick_picks);
    }

    void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The earliest and latest dates the wheels offer.
     */
    void setRange(Calendar min, Calendar max) {
        datePicker.setMaxDate(max.getTimeInMillis());
        datePicker.setMinDate(min.getTimeInMillis());
    }

    void setDate(Calendar date) {
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (!applyingQuickPick) {
                            contentId = null;
                        }
                    }
                });
    }

    /**
     * One button per entry, showing its title. A tap selects the entry's titleid and, when its
     * timeValue holds a date (year, month and day in that order), moves the wheels to it.
     */
    void setQuickPicks(List<FillviewBean> quickPicks) {
        quickPickRow.removeAllViews();
        if (quickPicks == null || quickPicks.isEmpty()) {
            return;
        }
        findViewById(R.id.hsv_quick_picks).setVisibility(View.VISIBLE);
        int padding = Math.round(8 * getContext().getResources().getDisplayMetrics().density);
        for (final FillviewBean bean : quickPicks) {
            final TextView button = new TextView(getContext());
            button.setText(bean.title);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setTextColor(Color.parseColor("#666666"));
            button.setPadding(padding, padding / 2, padding, padding / 2);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickQuick(bean);
                    for (int i = 0; i < quickPickRow.getChildCount(); i++) {
                        View child = quickPickRow.getChildAt(i);
                        ((TextView) child).setTextColor(Color.parseColor(child == button ? "#FE6223" : "#666666"));
                    }
                }
            });
            quickPickRow.addView(button);
        }
    }

    private void pickQuick(FillviewBean bean) {
        Matcher matcher = TextUtils.isEmpty(bean.timeValue) ? null : DATE.matcher(bean.timeValue);
        if (matcher != null && matcher.find()) {
            applyingQuickPick = true;
            datePicker.updateDate(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1,
                    Integer.parseInt(matcher.group(3)));
            applyingQuickPick = false;
        }
        contentId = bean.titleid;
    }

    @Override
    void onSubmit(View submit) {
        if (listener != null) {
            listener.onTimeSelect(new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()), contentId);
        }
    }

    interface OnTimeSelectListener {
        /**
         * contentId is the chosen quick pick's titleid, or null.
         */
        void onTimeSelect(Calendar date, String contentId);
    }
}
