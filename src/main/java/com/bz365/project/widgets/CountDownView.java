/*
 * Shows a countdown to an end time inside an inflated layout, together with a level label and a
 * clickable "touch me" text. setEndTime stores the end string and the click listener, then calls
 * init, which inflates and binds the views, builds the CountDownTimer and adds the layout to this
 * view. Ticking begins only when startTimer is called after that. Each tick recomputes the
 * remaining time from the stored end string through Util.covertDate and ignores the timer's own
 * remaining-time argument. Below one day, the three clocks switch from days/hours/minutes to
 * hours/minutes/seconds and their titles are relabelled.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.util.Util;
import com.bz365.project.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CountDownView extends LinearLayout {
    TextView myLevel, minTitle, hourTitle, dayTitle, clockDay, clockHour, clockMin;
    private CountDownTimer timer;
    private String end;
    TouchMeOnClickListner touchMeOnClickListner;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void setMyLevel(int level){
        // myLevel is bound only inside init, so this does nothing until setEndTime has run.
        if(myLevel==null)return;
        myLevel.setText(String.format("您的等级：V%d",level));
    }

    /**
     * @param dateTime 倒计时结束时间
     * @param touchMeOnClickListner 点击回调
     */
    public void setEndTime(String dateTime, TouchMeOnClickListner touchMeOnClickListner) {
        end = dateTime;
        this.touchMeOnClickListner = touchMeOnClickListner;
        // Each call inflates and adds another copy of the layout and assigns a new timer.
        init();
    }


    /**
     * 开始计时
     */
    public void startTimer() {
        // timer exists only after setEndTime, so calling this earlier does nothing.
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * 结束计时
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void init() {
        View view = inflate(getContext(), R.layout.view_count_down, null);
        myLevel = view.findViewById(R.id.myLevel);
        clockDay = view.findViewById(R.id.clockDay);
        clockHour = view.findViewById(R.id.clockHour);
        clockMin = view.findViewById(R.id.clockMin);
        minTitle = view.findViewById(R.id.minTitle);
        hourTitle = view.findViewById(R.id.hourTitle);
        dayTitle = view.findViewById(R.id.dayTitle);
        ((TextView) view.findViewById(R.id.touchMe)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (touchMeOnClickListner != null) touchMeOnClickListner.touchMeOnClickListner(end);
            }
        });

        // 每秒回调一次
        timer = new CountDownTimer(Util.covertDate(end) - System.currentTimeMillis(), 1000) {
            @Override
            public void onTick(long l) {
                // The template only controls how the current time is truncated in dateDiff; it is
                // not used to parse the end time.
                dateDiff(Util.covertDate(end), "yyyyMMdd HH:mm:ss");
            }

            @Override
            public void onFinish() {
                LogUtils.e("结束");
                timer.cancel();
            }
        };
        addView(view);
    }

    private void dateDiff(long endMillis, String dateTemplate) {
        SimpleDateFormat format = new SimpleDateFormat(dateTemplate);
        try {
            //当前系统时间
            String curDate = format.format(new Date());
            // Formatting and then parsing "now" drops its milliseconds, so the difference is
            // measured from the current whole second.
            Date cur = format.parse(curDate);
            long diff = endMillis - cur.getTime();//差值为毫秒
            // Example: diff = 90,061,000 ms gives days 1 and a remainder of 3,661,000 ms, so hours
            // 1, minutes 61 % 60 = 1 and seconds 3661 % 60 = 1.
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff % (1000 * 60 * 60 * 24)) / 60000 % 60;
            long second = (diff % (1000 * 60 * 60 * 24)) / 1000 % 60;
            // With at least one day left, the clocks show days, hours and minutes. Otherwise they
            // shift one unit down and the titles become 时/分/秒.
            if (days >= 1) {
                // Values below 10 get a leading "0", so 7 shows as "07".
                clockDay.setText(String.valueOf(days < 10 ? "0" + days : days));
                clockHour.setText(String.valueOf(hours < 10 ? "0" + hours : hours));
                clockMin.setText(String.valueOf(minutes < 10 ? "0" + minutes : minutes));
            } else {
                clockDay.setText(String.valueOf(hours < 10 ? "0" + hours : hours));
                clockHour.setText(String.valueOf(minutes < 10 ? "0" + minutes : minutes));
                clockMin.setText(String.valueOf(second < 10 ? "0" + second : second));
                dayTitle.setText("时");
                hourTitle.setText("分");
                minTitle.setText("秒");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The callback receives the same end string that was passed to setEndTime.
     */
    public interface TouchMeOnClickListner {
        void touchMeOnClickListner(String endTime);
    }
}
