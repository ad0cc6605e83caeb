/*
 * Runs a phone-number registration screen where the user enters a mobile number and an SMS code,
 * ticks the agreement box, and confirms. Tapping send first asks the server (img/isDisplay)
 * whether an image captcha is needed. If it is, DialogPicCode collects one, and img/checkImgCode
 * must pass before getVerifyCode checks the number and requests the SMS. Every request is stored
 * in the inherited call field and sent with postData, and handleResponse routes each result by the
 * url string given to postData. A successful send starts a 60-second countdown thread that reports
 * through MyHandler, and a successful code pre-check opens RegisterCompleteMaterialActivity.
 */
package com.bz365.project.activity.userInfo;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckCodeParser;
import com.bz365.project.api.CheckVerifyCodeApiBuilder;
import com.bz365.project.api.SendCallMsgApiBuilder;
import com.bz365.project.api.SendRegistMsgApiBuilder;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.LoginFlagUtil;
import com.bz365.project.widgets.dialog.DialogPicCode;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

/**
 * desc   : 新用户注册
 */
public class NewRegisterActivity extends BZBaseActivity {

    /**
     * Message code for one countdown tick; arg1 carries the seconds still left for doMessage to
     * display.
     */
    private static final int COUNT_DOWN_MESSAGE = 200;
    /**
     * Message code posted once when the countdown finishes, so doMessage can restore the send
     * button.
     */
    private static final int VERIFY_LEFT_OVER = 300;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.deletePhone)
    ImageButton deletePhone;
    @BindView(R.id.txt_action_verify)
    TextView txtActionVerify;
    @BindView(R.id.deleteVerify)
    ImageButton deleteVerify;
    @BindView(R.id.edt_verify)
    EditText edtVerify;
    @BindView(R.id.txt_sure_msg)
    TextView txtSureMsg;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.txt_pretice)
    TextView txtPretice;
    @BindView(R.id.cbox)
    CheckBox cbox;
    /**
     * Captured from the field in toRegister and later passed to RegisterCompleteMaterialActivity
     * when the pre-check succeeds.
     */
    private String verifycode;
    /**
     * Refreshed from the mobile field by each validating method before a request, and reused in
     * handleResponse.
     */
    private String mobile;
    /**
     * Gate that lets only one SMS request start at a time. It is cleared when a request is sent
     * and reset on a failed send or at the end of the countdown.
     */
    private boolean isGetVerifyCode = true;
    /**
     * Records whether the most recent SMS send was accepted by the server.
     */
    private boolean trueCode = false;
    private Handler handler;
    /**
     * Seconds left in the countdown. It is volatile because the countdown thread writes it while
     * the text watcher and doMessage read it on the main thread. The value 60 means no countdown
     * is running.
     */
    private volatile int time = 60;
    /**
     * Built lazily on the first captcha-required response, then reused, with only its image
     * reloaded.
     */
    private DialogPicCode mDialogPicCode;
    /**
     * Kept so that onDestroy can interrupt a countdown that is still running.
     */
    private Thread countDownThread;

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Must exist before runTime can post ticks. MyHandler holds only a weak reference to this
        // activity.
        handler = new MyHandler(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_register);
        ButterKnife.bind(this);
        // Keeps the clear icon and the submit button in step with the verification-code field.
        edtVerify.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear icon is visible only while the field has at least one character.
                if (s.length() > 0) {
                    deleteVerify.setVisibility(View.VISIBLE);
                } else {
                    deleteVerify.setVisibility(View.GONE);
                }

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void afterTextChanged(Editable s) {


                // The submit button is disabled when either field is blank after trimming. When
                // both are filled it is enabled only if the box is checked; otherwise it keeps its
                // current state, and unchecking is handled by the checkbox listener.
                if (StringUtil.isEmpty(s.toString().trim()) || StringUtil.isEmpty(edtMobile.getText().toString())) {
                    txtSure.setEnabled(false);
                    txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
                    txtSure.setTextColor(Color.parseColor("#99ffffff"));
                } else {
                    if (cbox.isChecked()) {
                        txtSure.setEnabled(true);
                        txtSure.setBackgroundResource(R.drawable.selector_login);
                        txtSure.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }
        });
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed for the validity and emptiness checks, while the clear icon uses the raw
                // length.
                String strMobile = s.toString().trim();
                if (s.length() > 0) {
                    deletePhone.setVisibility(View.VISIBLE);
                } else {
                    deletePhone.setVisibility(View.GONE);
                }
                // A valid number gets the active send style only when no countdown is running. For
                // example, at time 42 mid-countdown, editing the number leaves the background
                // untouched; an invalid number always switches it to verify_send.
                if (StringUtil.isMobileNO(strMobile)) {
                    if (time == 60) {
                        txtActionVerify.setBackgroundResource(R.drawable.btn_22222_2dp);
                    }
                } else {
                    txtActionVerify.setBackgroundResource(R.drawable.verify_send);
                }

                // Same submit rule as the code field's watcher, checked from this side so that
                // either field's edit updates the button.
                if (StringUtil.isEmpty(strMobile) || StringUtil.isEmpty(edtVerify.getText().toString().trim())) {
                    txtSure.setEnabled(false);
                    txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
                    txtSure.setTextColor(Color.parseColor("#99ffffff"));
                } else {
                    if (cbox.isChecked()) {
                        txtSure.setEnabled(true);
                        txtSure.setBackgroundResource(R.drawable.selector_login);
                        txtSure.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }
        });

        cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike the watchers, this test does not trim, so a field holding only spaces
                // counts as filled here.
                if (!TextUtils.isEmpty(edtMobile.getText().toString()) && !TextUtils.isEmpty(edtVerify.getText().toString())) {
                    if (isChecked) {
                        txtSure.setEnabled(true);
                        txtSure.setBackgroundResource(R.drawable.selector_login);
                        txtSure.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        txtSure.setEnabled(false);
                        txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
                        txtSure.setTextColor(Color.parseColor("#99ffffff"));
                    }
                } else {
                    txtSure.setEnabled(false);
                    txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
                    txtSure.setTextColor(Color.parseColor("#99ffffff"));
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Pre-fills both fields from mmkv, or empty when a key is absent. Because setText fires
        // the watchers, the clear icons and send styling update as if the user had typed.
        edtMobile.setText(mmkv.getString("login_phone_number", ""));
        edtVerify.setText(mmkv.getString("login_verifycode", ""));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs the submit rule on resume so the button matches the current fields and checkbox.
        if (!StringUtil.isEmpty(edtMobile.getText().toString().trim()) && !StringUtil.isEmpty(edtVerify.getText().toString().trim())) {
            if (cbox.isChecked()) {
                txtSure.setEnabled(true);
                txtSure.setBackgroundResource(R.drawable.selector_login);
                txtSure.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            txtSure.setEnabled(false);
            txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
            txtSure.setTextColor(Color.parseColor("#99ffffff"));
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears saved login information whenever the back press reaches this override.
        SaveInfoUtil.cleanLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting breaks the thread's sleep, and the thread then returns without posting
        // VERIFY_LEFT_OVER.
        if (countDownThread != null) {
            countDownThread.interrupt();
        }
    }

    private void getVerifyCode() {
        // Checks for an empty number first and then for format, so the user sees the more specific
        // toast.
        mobile = edtMobile.getText().toString();
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!StringUtil.isMobileNO(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        getVerifyCodeFromNet();

    }

    /**
     * Called by MyHandler on the main thread, which makes it the only place the countdown touches
     * views.
     */
    public void doMessage(Message msg) {
        switch (msg.what) {
            case COUNT_DOWN_MESSAGE:
                // The send button stays disabled for the whole countdown; arg1 counts 60, 59, …
                // down to 1.
                txtActionVerify.setEnabled(false);
                txtActionVerify.setText(msg.arg1 + "秒重新发送");
                break;
            case VERIFY_LEFT_OVER:
                // Re-opens the send gate so that the next tap can request another SMS.
                isGetVerifyCode = true;
                txtActionVerify.setText("发送验证码");
                txtActionVerify.setClickable(true);
                // runTime resets time to 60 before posting this message, so after a normal finish
                // this branch re-enables the button.
                if (time == 60) {
                    txtActionVerify.setEnabled(true);
                    txtActionVerify.setBackgroundResource(R.drawable.btn_22222_2dp);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counts down on a background thread and reports to the UI through the handler, since views
     * may only be touched on the main thread. Starting at time = 60, it posts 60 tick messages one
     * second apart, then resets time to 60 and posts one end message.
     */
    public void runTime() {
        // Trace: with time at 60, it posts 60, drops time to 59 and sleeps one second, and so on.
        // The last tick posts 1 and drops time to 0, which ends the loop.
        countDownThread = new Thread() {
            @Override
            public void run() {
                while (time > 0) {
                    handler.sendMessage(handler.obtainMessage(COUNT_DOWN_MESSAGE, time, 0));
                    time--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Reset before the end message is posted, so doMessage and the mobile watcher
                // already see the idle value.
                time = 60;
                handler.sendEmptyMessage(VERIFY_LEFT_OVER);
            }
        };
        countDownThread.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If either condition holds, login info is cleared and the screen simply finishes;
            // otherwise startNextRegist runs. In both cases the key is still passed to super.
            if (getHomeActivity()||LoginFlagUtil.isForcedLogin()) {
                SaveInfoUtil.cleanLogin();
                finish();
            } else {
                startNextRegist();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toRegister() {
        // The entered values are saved before validation, so invalid or empty input is stored too.
        mobile = edtMobile.getText().toString();
        verifycode = edtVerify.getText().toString();
        SaveInfoUtil.saveLoginPhoneNumber(mobile);
        SaveInfoUtil.saveLoginVerifycode(verifycode);
        // Validation order is empty number, then malformed number, then empty code; the first
        // failure shows a toast and stops.
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!StringUtil.isMobileNO(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (StringUtil.isEmpty(verifycode)) {
            Toast.makeText(this, getString(R.string.txt_remind_input_identify), Toast.LENGTH_SHORT).show();
            return;
        }

        register();
    }

    public void register() {

        // showProgress runs before the request; the result arrives in handleResponse under the
        // sms/preCheckVerifyCode url.
        showProgress();
        CheckVerifyCodeApiBuilder api = new CheckVerifyCodeApiBuilder();
        call = RetrofitUtil
                .getInstance()
                .createCoreApi(AApiService.class)
                .preCheckVerifyCode(signParameter(api, verifycode, mobile, "2"));
        postData("sms/preCheckVerifyCode");
    }

    private void getVerifyCodeFromNet() {
        // Repeated taps are ignored while an earlier send is pending or a countdown is running.
        if (!isGetVerifyCode) {
            return;
        }
        // Moves focus to the code field ahead of the SMS arriving.
        edtVerify.requestFocus();
        isGetVerifyCode = false;
        SendRegistMsgApiBuilder api = new SendRegistMsgApiBuilder();
        call = RetrofitUtil
                .getInstance()
                .createCoreApi(AApiService.class)
                .sendRegistMsg(signParameter(api,mobile));
        postData("sendRegistMsg.action");
    }

    /**
     * Requests a voice code instead of an SMS. Its button is made visible after a successful SMS
     * send, and the number is validated the same way as in getVerifyCode.
     */
    private void getCallMessage() {
        mobile = edtMobile.getText().toString();
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!StringUtil.isMobileNO(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        SendCallMsgApiBuilder api = new SendCallMsgApiBuilder();
        call = RetrofitUtil
                .getInstance()
                .createCoreApi(AApiService.class)
                .sendVoiceMsg(signParameter(api,mobile,"Regist_Pre_"));
        postData("sendVoiceMsg.action");
    }

    /**
     * The first argument is sent under the "func" key; the send button passes "sms".
     */
    public void checkVerifyCodeNum(String isDisplay,String mobile) {
        BaseApiBuilder api = new BaseApiBuilder();
        api.getRequestMap().put("func", isDisplay);
        api.getRequestMap().put("mobile", mobile);
        call = RetrofitUtil
                .getInstance()
                .createCoreApi(AApiService.class)
                .checkVerifyCodeNum(signParameter(api));
        postData("img/isDisplay");
    }

    public void checkImgCode(String code) {
        BaseApiBuilder api = new BaseApiBuilder();
        api.getRequestMap().put("code", code);
        call = RetrofitUtil
                .getInstance()
                .createCoreApi(AApiService.class)
                .checkImgCode(signParameter(api));
        postData("img/checkImgCode");
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object tag) {
        // The base class sees every response first; the branches below match the exact url strings
        // passed to postData.
        super.handleResponse(this.call, response, url, tag);
        if (url.equals("sendRegistMsg.action")) {
            handleSendRegistMsg(response);
        } else if (url.equals("sms/preCheckVerifyCode")) {
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()) {
                GrowingIOUtils.publicClick("RegistPageButton");
                // Passes the mobile and code captured in toRegister, then finishes so this screen
                // is not left on the back stack.
                RegisterCompleteMaterialActivity.start(this,mobile,verifycode,false);
                finish();
            }
        } else  if("img/isDisplay".equals(url)){
            CheckCodeParser parser = (CheckCodeParser) response.body();
            // A captcha is required only when the server marks it for display; otherwise the flow
            // goes straight to getVerifyCode.
            if (parser.isSuccessful()&&parser.data!=null){
                if (parser.data.getIsDisplay()){
                    // The dialog is built once and cannot be cancelled; later captcha requests
                    // only reload its image.
                    if (mDialogPicCode==null){
                        mDialogPicCode = new DialogPicCode.Builder(this)
                                .checkEdittext(true)
                                .setUrl(String.format("https://api.vendor.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()))
                                .setIsCancled(false)
                                .setRightListener(new NoFastOnClickListener() {
                                    @Override
                                    public void doClick(View view) {
                                        // Sends whatever code was typed in the dialog to
                                        // img/checkImgCode.
                                        checkImgCode(mDialogPicCode.getEdtCode());
                                    }
                                })
                                .setRefreshImageClickListener(new NoFastOnClickListener() {
                                    @Override
                                    public void doClick(View view) {
                                        // The refresh control fetches a new image for the same
                                        // user and tid values.
                                        mDialogPicCode.loadImageUrl(String.format("https://api.vendor.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
                                    }
                                })
                                .createDialog();
                    }else {
                        mDialogPicCode.loadImageUrl(String.format("https://api.vendor.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
                    }
                    mDialogPicCode.show();
                }else {
                    getVerifyCode();
                }
            }
        } else if ("img/checkImgCode".equals(url)){
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()){
                // Once the captcha passes, the dialog is dismissed and the normal number check and
                // SMS request follow.
                if (mDialogPicCode.isShowing()) mDialogPicCode.cancel();
                getVerifyCode();
            }
        }
    }

    private void handleSendRegistMsg(Response response) {
        BaseParser reg_msgCode = (BaseParser) response.body();
        // On success the countdown starts and the voice-code option appears. On failure the send
        // gate reopens and submit is disabled.
        if (reg_msgCode.isSuccessful()) {
            trueCode = true;
            runTime();
            txtSureMsg.setVisibility(View.VISIBLE);
        } else {
            isGetVerifyCode = true;
            trueCode = false;
            txtSure.setEnabled(false);
            txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
            txtSure.setTextColor(Color.parseColor("#99ffffff"));
        }
    }

    public void startNextRegist() {
        // Finishes the screen after calling IndicatorHelper with 0.
        IndicatorHelper.indicator(0);
        finish();
    }

    @OnClick({R.id.txt_pretice, R.id.deletePhone, R.id.txt_sure_msg, R.id.deleteVerify, R.id.txt_sure, R.id.txt_niming_static, R.id.txt_action_verify, R.id.left_img, R.id.fl_checkbox})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                // Clears login info first and then makes the same finish-or-startNextRegist choice
                // as the back key.
                SaveInfoUtil.cleanLogin();
                if (getHomeActivity()||LoginFlagUtil.isForcedLogin()) {
                    finish();
                } else {
                    startNextRegist();
                }
                break;
            case R.id.deletePhone:
                edtMobile.setText("");
                deletePhone.setVisibility(View.GONE);
                break;
            case R.id.txt_pretice:
                WebActivity.startAction(this, "隐私政策", "https://m.partner.example/mobile/app/dxbAgreement.html", "");
                break;
            case R.id.deleteVerify:
                edtVerify.setText("");
                deleteVerify.setVisibility(View.GONE);
                break;
            case R.id.txt_sure:
                GrowingIOUtils.publicClick(GrowingIOUtils.RegistPageButton);
                toRegister();
                break;
            case R.id.txt_sure_msg:
                getCallMessage();
                break;
            case R.id.txt_niming_static:
                WebActivity.startAction(this, "用户注册及使用协议", "https://cdn.vendor.example/v5/userAgreement.html", "");
                break;
            case R.id.txt_action_verify:
                // The send button never requests an SMS directly; it always starts with the
                // captcha check.
                checkVerifyCodeNum("sms",edtMobile.getText().toString());
                break;
            case R.id.fl_checkbox:
                // The surrounding frame toggles the checkbox, which fires its change listener and
                // updates submit.
                cbox.setChecked(!cbox.isChecked());
                break;

        }

    }

    @Override
    public int bindLayoutId() {
        // Returns the same layout that initView sets.
        return R.layout.activity_new_register;
    }

    /**
     * Static with a weak reference, so pending countdown messages do not keep a destroyed activity
     * alive.
     */
    private static class MyHandler extends Handler {
        WeakReference<NewRegisterActivity> wrf = null;

        public MyHandler(NewRegisterActivity activity) {
            wrf = new WeakReference<NewRegisterActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewRegisterActivity activity = wrf.get();
            // Messages that arrive after the activity has been collected are dropped.
            if (activity == null) return;
            activity.doMessage(msg);
        }

    }

}
