/*
 * Lets a user enter a mobile number and an SMS code to register quickly and claim a gift, then
 * moves on to RedpacketActivity. Two text watchers keep the code and submit buttons enabled only
 * for a valid mobile number, and for submit also a non-blank code. Sending a code starts a
 * background countdown that reports each second through the handler. A successful register logs
 * the user in and schedules message 4000, which opens RedpacketActivity after 1.5 s unless back is
 * pressed first. The shared VerificationCodeTime value of 60 marks that no countdown is running.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.userWallet.RedpacketActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.api.SendRegistMsgApiBuilder;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.business.userinfo.UserInfoAction;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class RegisteredgiftsActivity extends BZBaseActivity implements View.OnClickListener {

    private TextView txt_code, sure_gift;
    private EditText edt_mobile, edt_code;
    private ImageButton img_back;

    /**
     * Seconds left in the code countdown, and 60 doubles as the idle value. The mobile watcher
     * re-enables the code button only when it equals 60. The countdown thread writes it and the UI
     * thread reads it, hence volatile.
     */
    private volatile int VerificationCodeTime = 60;
    private Handler handler;
    /**
     * Read from the "flag" extra in initView and passed on under the same key to
     * RedpacketActivity.
     */
    private boolean isBack = false;//判断从哪个页面来的

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisteredgiftsActivity.class));
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Created here so it exists before the countdown or the register reply posts to it. The
        // no-arg Handler binds to the looper of the thread calling initValues.
        handler = new MyHandler(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_regfits);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (null != intent) {
            // Without the extra, isBack stays false.
            if (intent.hasExtra("flag")) {
                isBack = intent.getBooleanExtra("flag", false);
            }
        }
        txt_code = findViewById(R.id.txt_code);
        sure_gift = findViewById(R.id.sure_gift);
        edt_mobile = findViewById(R.id.edt_mobile);
        edt_code = findViewById(R.id.edt_code);
        img_back = findViewById(R.id.img_back);

        sure_gift.setOnClickListener(this);
        txt_code.setOnClickListener(this);
        img_back.setOnClickListener(this);

        edt_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only when the mobile field holds a valid number and the code
                // is non-blank after trimming. For example, a valid number with a code of "  "
                // leaves it disabled.
                if (StringUtil.isMobileNO(edt_mobile.getText().toString().trim()) && !StringUtil.isEmpty(s.toString().trim())) {
                    sure_gift.setEnabled(true);
                } else {
                    sure_gift.setEnabled(false);
                }
            }
        });
        edt_mobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isMobileNO(s.toString().trim())) {
                    // While a countdown runs the value is below 60, so typing a valid number does
                    // not re-enable the code button mid-countdown. The button comes back through
                    // message 3000 instead.
                    if (VerificationCodeTime == 60) {
                        txt_code.setEnabled(true);
                    }
                    if (!StringUtil.isEmpty(edt_code.getText().toString().trim())) {
                        sure_gift.setEnabled(true);
                    } else {
                        sure_gift.setEnabled(false);
                    }
                } else {
                    // An invalid number disables both buttons, even during a countdown.
                    txt_code.setEnabled(false);
                    sure_gift.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * Handles the messages on the handler's thread. 2000 shows the remaining seconds from arg1,
     * and 3000 restores the label and enables the code button. 4000 opens RedpacketActivity with
     * isBack and closes this screen.
     */
    public void doMessage(Message msg) {
        switch (msg.what) {
            case 2000:
                txt_code.setText(msg.arg1 + "秒");
                break;
            case 3000:
                txt_code.setText(getString(R.string.btn_get_identify));
                txt_code.setEnabled(true);
                break;
            case 4000:
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag", isBack);
                startActivity(RedpacketActivity.class, bundle);
                finish();
                break;
        }
    }

    /**
     * Holds the activity through a WeakReference so queued or delayed messages do not keep it
     * alive. Once the activity has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<RegisteredgiftsActivity> wrf = null;

        public MyHandler(RegisteredgiftsActivity t) {
            wrf = new WeakReference<RegisteredgiftsActivity>(t);
        }

        @Override
        public void handleMessage(Message msg) {
            RegisteredgiftsActivity t = wrf.get();
            if (t == null) {
                return;
            }
            t.doMessage(msg);
        }
    }

    @Override
    public void onBackPressed() {
        // Cancels the pending 1.5 s jump to RedpacketActivity so it cannot fire after leaving.
        handler.removeMessages(4000);
        super.onBackPressed();
        finishRegActivity();
    }

    /**
     * 领取奖励
     */
    private void getGift(String mobile, String code) {
        // Stays disabled until handleResponse gets the registQuick reply, which re-enables it
        // whatever the outcome. This blocks repeat submissions while a request is in flight.
        sure_gift.setEnabled(false);
        PublicParamsBuilder builder = new PublicParamsBuilder(17);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.QuickRegisterLogin.class)
                .getParameter(signParameter(builder, mobile, code));
        // The "registQuick" tag is what handleResponse matches to route this reply.
        postData("registQuick", builder.getBlackBox());
    }

    /**
     * 获取验证码
     */
    private void ISVerificationByWeb() {
        GetverificationCode(edt_mobile.getText().toString().trim());
        // Stays disabled until the send response arrives, and handleSendRegistMsg re-enables it
        // then unless a countdown starts.
        txt_code.setEnabled(false);
    }


    private void GetverificationCode(String mobile) {
        SendRegistMsgApiBuilder builder = new SendRegistMsgApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).sendRegistMsg(signParameter(builder, mobile));
        // The reply comes back through handleResponse under the tag "sendRegistMsg.action".
        postData("sendRegistMsg.action");
    }

    @Override
    public void handleResponse(Call call, Response response, String requestTag, Object params) {
        super.handleResponse(this.call, response, requestTag, params);
        // Replies are routed by tag string, and a tag matching neither branch gets only the base
        // class handling.
        if (requestTag.equals("registQuick")) {
            sure_gift.setEnabled(true);
            UserInfoParse body = (UserInfoParse) response.body();
            if (null != body && body.isSuccessful()) {
                if (body.getData() != null) {
                    UserInfoAction action = new UserInfoAction();
                    action.userLogin(this, body.getData(), 1);
                    SaveInfoUtil.getInstance().setSettingPwd(true);
                    // Navigation is scheduled only if the user is logged in after userLogin.
                    // Otherwise the screen stays, with submit re-enabled.
                    if (UserInfoInstance.getInstance().isLogin()) {
                        // After 1500 ms, message 4000 opens the red packet screen unless
                        // onBackPressed has removed it.
                        handler.sendEmptyMessageDelayed(4000, 1500);
                    }
                }
            }
        } else if (requestTag.equals("sendRegistMsg.action")) {
            handleSendRegistMsg(response);
        }
    }

    private void handleSendRegistMsg(Response response) {
        BaseParser body = (BaseParser) response.body();
        // A null body or a failed result re-enables the code button so the user can retry. Success
        // starts the countdown and leaves the button disabled.
        if (body != null && body.isSuccessful()) {
            runTime();
        } else {
            txt_code.setEnabled(true);
        }
    }

    /**
     * Counts down on a new thread. Starting from 60 it sends 2000 messages with arg1 60, 59, ...
     * 1, one per second, then message 3000. Finally it resets the value to 60 so the watchers
     * treat the code button as free again.
     */
    public void runTime() {
        new Thread() {

            @Override
            public void run() {
                while (VerificationCodeTime > 0) {
                    handler.obtainMessage(2000, VerificationCodeTime, 0).sendToTarget();
                    --VerificationCodeTime;
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
                handler.sendEmptyMessage(3000);
                // The reset comes after posting 3000, so until it runs the mobile watcher still
                // sees a value other than 60.
                VerificationCodeTime = 60;
            }

        }.start();
    }

    /**
     * Closes the screen when getHomeActivity() is true, and otherwise calls
     * IndicatorHelper.indicator(0) instead of finishing. onBackPressed also calls it after super.
     */
    private void finishRegActivity() {
        if (getHomeActivity()) {
            finish();
        } else {
            IndicatorHelper.indicator(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure_gift://领取奖励
                // Both values are trimmed here, matching the checks the watchers applied.
                getGift(edt_mobile.getText().toString().trim(), edt_code.getText().toString().trim());
                break;
            case R.id.txt_code://获取验证码
                ISVerificationByWeb();
                break;
            case R.id.img_back:
                finishRegActivity();
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_regfits;
    }
}
