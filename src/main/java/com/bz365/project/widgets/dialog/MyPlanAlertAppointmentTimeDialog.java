/*
 * Shows a dialog for confirming a callback appointment. setData fills it from a TailorsBean and
 * shows it. Tapping the date text opens a date picker whose choice comes back through
 * setTimeCallback. The confirm text passes the chosen date, the checked radio button's label and
 * the bean's id and mobile number to an OnTvSureClicklister. The bean stays in data from setData
 * until confirm is pressed, so setData has to run first.
 */
package com.bz365.project.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.beans.MyPlanListParser;
import com.bz365.project.widgets.timepicker.TimePickerCallback;
import com.bz365.project.widgets.timepicker.TimePickerUtil;
import com.bz365.project.widgets.timepicker.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MyPlanAlertAppointmentTimeDialog extends Dialog implements TimePickerCallback {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.appointment_time)
    TextView appointmentTime;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.call_time)
    TextView callTime;
    @BindView(R.id.rb_am)
    RadioButton rbAm;
    @BindView(R.id.rb_pm)
    RadioButton rbPm;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.cl)
    View cl;
    /**
     * Picker helper created once in onCreate and reused for every setData and tap on the date
     * text.
     */
    private TimePickerView pvTime;
    private TimePickerUtil mTimePicker;
    private OnTvSureClicklister onTvSureClicklister;

    public void setOnTvSureClicklister(OnTvSureClicklister onTvSureClicklister) {
        this.onTvSureClicklister = onTvSureClicklister;
    }

    /**
     * Set only by setData and read on confirm for the id and mobile number passed to the listener.
     */
    private MyPlanListParser.DataBean.TailorsBean data;

    /**
     * The one-argument form applies the custom_dialog_no_animation style; the others take the
     * caller's theme or cancel settings.
     */
    public MyPlanAlertAppointmentTimeDialog(Context context) {
        super(context, R.style.custom_dialog_no_animation);
        this.context = context;
    }

    public MyPlanAlertAppointmentTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected MyPlanAlertAppointmentTimeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Kept for showing toasts and for handing to the date picker.
     */
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature can no longer be requested
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own shapes show around the
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_myplan);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The null check keeps an existing helper if onCreate runs again, so the picker is never
        // built twice.
        if (mTimePicker == null) {
            mTimePicker = new TimePickerUtil();
        }
    }

    @OnClick({R.id.tv_appointment_time, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_appointment_time:


                mTimePicker.showTimePicker(1);
                break;
            case R.id.tv_sure:
                // An empty or whitespace-only date stops here, and the field's hint text is shown
                // as the toast message.
                if (TextUtils.isEmpty(tvAppointmentTime.getText().toString().trim())) {
                    ToastUtil.showToast(context, tvAppointmentTime.getHint().toString());
                    return;
                }
                // With no listener set, a filled-in confirm does nothing, and the dialog never
                // dismisses itself here; closing is left to the listener.
                if (onTvSureClicklister != null) {
                    // getCheckedRadioButtonId returns -1 when nothing is checked, and the lookup
                    // for that id yields null, which the next check turns into a toast of the
                    // call-time label.
                    RadioButton radioButton = (RadioButton) findViewById(radiogroup.getCheckedRadioButtonId());
                    if (radioButton == null) {
                        ToastUtil.showToast(context, callTime.getText().toString());
                        return;
                    }
                    String period = radioButton.getText().toString();
                    onTvSureClicklister.onTVSureClicklistener(tvAppointmentTime.getText().toString().trim(), period, data.id, data.mobileNo);
                }
                break;
        }
    }

    public interface OnTvSureClicklister {
        void onTVSureClicklistener(String time, String period, int tailorOrderId, String mobileNo);
    }


    public void setData(MyPlanListParser.DataBean.TailorsBean data) {
        // show() comes first because the first show runs onCreate, which binds the views and
        // creates mTimePicker; without it radiogroup and mTimePicker would still be null below.
        show();
        this.data = data;
        // Clearing first means a callTime other than 1 or 2 leaves neither button checked instead
        // of keeping the previous bean's choice.
        radiogroup.clearCheck();
        if (1 == data.callTime) {
            rbAm.setChecked(true);
        } else if (2 == data.callTime) {
            rbPm.setChecked(true);
        }

        //提单时间
        Calendar orderTime = DateUtil.getCalader(data.bookTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        //明天
        Calendar curDateTimeDifference1 = DateUtil.getCalader(DateUtil.getCurDateTimeDifference(1));
        // The raw booking time is shown as the initial date text until the picker returns a new
        // one.
        tvAppointmentTime.setText(data.bookTime);
        //拨打时间
        mTimePicker.setDatePickerByDialog(context, orderTime, curDateTimeDifference1, DateUtil.getCalader(DateUtil.getCurDateTimeDifference(15)), this);
    }



    @Override
    public void setTimeCallback(int timeType, int year, int month, int day, int hour, int minute, String tiemText) {
        String tmonth = "";
        String tday = "";
        if (month < 10) {
            tmonth = "0" + month;
        } else {
            tmonth = month + "";
        }
        if (day < 10) {
            tday = "0" + day;
        } else {
            tday = day + "";
        }
        String date = year + "-" + tmonth + "-" + tday;
        tvAppointmentTime.setText(date);
    }
}
