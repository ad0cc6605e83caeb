/*
 * Runs the screen where a user recovers or first sets a password. The user enters a mobile number,
 * gets an SMS or voice verification code, and submits the code for a pre-check before the
 * new-password screen opens. Tapping send first asks the server whether an image captcha is
 * needed. If it is, the captcha dialog must pass before the SMS request goes out; if not, the SMS
 * is requested at once. Each request is stored in the inherited call field and posted under an API
 * path string, and handleResponse routes each reply back by that same string. A background thread
 * counts time down and posts each tick through a weakly held handler, and time == 60 means no
 * countdown is running.
 */
package com.bz365.project.activity.userInfo;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckCodeParser;
import com.bz365.project.api.CheckVerifyCodeApiBuilder;
import com.bz365.project.api.SendCallMsgApiBuilder;
import com.bz365.project.api.SendPasswdMsgApiBuilder;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.utils.AnimUtils;
import com.bz365.project.widgets.dialog.DialogPicCode;

import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class NewFindPasswordActivity extends BZBaseActivity implements View.OnClickListener {

    /**
     * Holds the last trimmed number read by getVerifyCode, getCallMessage or findPassword.
     * onEvent, checkVerifyCode and the next screen reuse it, so it reflects whichever of these ran
     * last.
     */
    private String mobile;
    /**
     * Built the first time the server asks for a captcha, then kept; later requests only reload
     * its image.
     */
    private DialogPicCode mDialogPicCode;
    private ImageButton deletePhone;
    private ImageButton deleteVerify;


    private TextView title;
    private ImageView left_img;
    private EditText edt_mobile;
    private EditText edt_verify;
    private TextView txt_action_verify;
    private TextView txt_sure;
    private TextView txt_sure_msg;
    /**
     * Both text watchers set this to true only when the mobile and code fields are both non-empty
     * after trimming. onClick ignores the submit button while it is false.
     */
    private boolean canClick;//控制登陆按钮是否可以点击
    /**
     * Stores the code untrimmed, as typed, from findPassword. The pre-check sends this value, and
     * it is passed on after a successful check.
     */
    private String verifycode;
    /**
     * Works as the send gate: getVerifyCodeFromNet clears it before a request. A failed reply or
     * the end of the countdown sets it again, so repeated taps during that time send nothing.
     */
    private boolean isGetVerifyCode = true;//获取验证码状态
    /**
     * Shared by the countdown thread and the UI. 60 means idle, the thread lowers it to 0 during a
     * countdown, and it is then reset to 60.
     */
    private int time = 60;//默认显示时间
    private Handler handler;//异步更新器
    private Boolean isTrueVcode = false; //验证码是否过期
    private boolean isSendMessageLock = false;//是否已发送验证码
    /**
     * Read from the IS_SETTING_PWD intent extra and defaults to false. It changes only the title
     * and the submit text.
     */
    private boolean isSettingPwd = false; //是否是设置密码

    /**
     * Makes sure the slide-down and fade-in animation plays at most once per activity instance.
     */
    private boolean isFirstTranslationY = false; //是否是第一次下移动画

    /**
     * Starts the screen without the IS_SETTING_PWD extra, so it opens in forgot-password mode.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, NewFindPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 消息处理函数
     */
    public void doMessage(Message msg) {
        // Runs on the handler's thread. Case 200 shows the countdown from arg1, and case 300 ends
        // it.
        switch (msg.what) {
            //正常倒计时
            case 200:
                // The message carries the value of time from before the decrement, so the first
                // tick shows 60 and the last shows 1.
                txt_action_verify.setText(msg.arg1 + "秒重新发送");
                break;
            // Sent once, after the countdown loop ends. Reopening the gate here allows a new SMS
            // request.
            case 300:
                //是否获一验证码
                isGetVerifyCode = true;
                txt_action_verify.setText("发送验证码");
                isSendMessageLock = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        // Type 31 asks for a voice code and starts the countdown if none runs and the number is
        // valid. Type 32 goes through the mobile checks and the send gate in getVerifyCodeFromNet.
        if (message.getMessageType() == 31) {//获取验证码回调
            getCallMessage();
            if (time == 60 && StringUtil.isMobileNO(mobile)) {
                runTime();
            }
        } else if (message.getMessageType() == 32) {//获取短信验证码操作回调
            getVerifyCode();
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_new_find_password;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // The handler must exist before runTime posts to it. MyHandler holds only a weak
        // reference, so pending ticks do not keep a finished activity alive.
        handler = new MyHandler(this);
        isSettingPwd = getIntent().getBooleanExtra("IS_SETTING_PWD", false);
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_new_find_password);
        ButterKnife.bind(this);

        deletePhone = (ImageButton) findViewById(R.id.deletePhone);
        deleteVerify = (ImageButton) findViewById(R.id.deleteVerify);
        edt_mobile = (EditText) findViewById(R.id.edt_mobile);
        edt_verify = (EditText) findViewById(R.id.edt_verify);
        // edt_verify gets two watchers. This one shows or hides the delete button, and the one
        // added below updates the submit button.
        edt_verify.addTextChangedListener(textWatcher);


        txt_action_verify = (TextView) findViewById(R.id.txt_action_verify);
        // Prefills and locks the number for a logged-in user. The mobile watcher is added further
        // down, so this setText does not run it, and the send button background is set here by
        // hand instead.
        UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
        if (UserInfoInstance.getInstance().isLogin() && userInfo != null) {
            edt_mobile.setEnabled(false);
            edt_mobile.setText(userInfo.getMobile());
            txt_action_verify.setBackgroundResource(R.drawable.btn_22222_2dp);
        }
        txt_sure = (TextView) findViewById(R.id.txt_sure);
        txt_sure_msg = (TextView) findViewById(R.id.txt_sure_msg);
        txt_sure_msg.setOnClickListener(this);

        txt_action_verify.setOnClickListener(this);
        txt_sure.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title);
        if (isSettingPwd) {
            title.setText("设置密码");
            txt_sure.setText("下一步");
        } else {
            title.setText("忘记密码");
            txt_sure.setText("找回密码");
        }
        //输入完手机号，将关闭按钮显示出来
        edt_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button uses the untrimmed length, so a field holding only spaces
                // still shows it. The other checks use the trimmed text.
                String code = s.toString().trim();

                if (s.length() > 0) {
                    deletePhone.setVisibility(View.VISIBLE);
                    deletePhone.setOnClickListener(NewFindPasswordActivity.this);
                } else {
                    deletePhone.setVisibility(View.GONE);
                }

                // A valid number lights the send button only while no countdown runs. An invalid
                // number always switches the background, even during a countdown.
                if (StringUtil.isMobileNO(code)) {
                    if (time == 60) {
                        txt_action_verify.setBackgroundResource(R.drawable.btn_22222_2dp);
                    }
                } else {
                    txt_action_verify.setBackgroundResource(R.drawable.verify_send);
                }
                //输入完手机号之后，判断是否输入验证码，改变登陆按钮状态
                if (!StringUtil.isEmpty(code) && !StringUtil.isEmpty(edt_verify.getText().toString().trim())) {
                    txt_sure.setBackgroundResource(R.mipmap.btn_bg_login);
                    txt_sure.setTextColor(Color.parseColor("#ffffff"));
                    canClick = true;
                } else {
                    txt_sure.setBackgroundResource(R.mipmap.btn_login_enable);
                    txt_sure.setTextColor(Color.parseColor("#99ffffff"));
                    canClick = false;
                }
            }
        });


        edt_verify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Does the same enable check as the mobile watcher, seen from the code field, so
                // typing in either field keeps canClick current.
                String code = s.toString().trim();
                //输入完验证码，判断用户已输入电话号码，改变登陆按钮状态
                if (!StringUtil.isEmpty(code) && !StringUtil.isEmpty(edt_mobile.getText().toString().trim())) {
                    txt_sure.setBackgroundResource(R.mipmap.btn_bg_login);
                    txt_sure.setTextColor(Color.parseColor("#ffffff"));
                    canClick = true;
                } else {
                    txt_sure.setBackgroundResource(R.mipmap.btn_login_enable);
                    txt_sure.setTextColor(Color.parseColor("#99ffffff"));
                    canClick = false;
                }
            }
        });


        left_img = (ImageView) findViewById(R.id.left_img);
        left_img.setOnClickListener(this);


    }


    /**
     * delete button listener
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                deleteVerify.setVisibility(View.VISIBLE);
                deleteVerify.setOnClickListener(NewFindPasswordActivity.this);
            } else {
                deleteVerify.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Runs after the captcha passes, and sends the SMS only when no countdown is running. The
     * first time, it moves txt_sure down by 20 dp converted to pixels, and when that animation
     * ends it fades in the voice-code link txt_sure_msg.
     */
    private void checkCodeNumSuccessAndGetVerifyCode() {
        //发送验证码
        if (time == 60) {
            getVerifyCode();
        }
        //播放一个下移动画
        if (!isFirstTranslationY) {
            isFirstTranslationY = true;
            AnimUtils.translationY(txt_sure,
                    ScreenUtils.dp2px(NewFindPasswordActivity.this, 20.0F),
                    300, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            AnimUtils.showAlphaAnimaion(NewFindPasswordActivity.this, txt_sure_msg, 280);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });

        }
    }

    /**
     * 找回密码
     */
    private void findPassword() {
        // The code is read untrimmed, but the number is trimmed. The checks run in order: empty
        // number, invalid number, then empty code, and only one toast shows.
        verifycode = edt_verify.getText().toString();
        mobile = edt_mobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.isMobileNO(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (StringUtil.isEmpty(verifycode)) {
            Toast.makeText(this, getString(R.string.txt_remind_input_identify), Toast.LENGTH_SHORT).show();
        } else {
            checkVerifyCode();
        }
    }

    /**
     * 获取验证码逻辑判断
     */
    private void getVerifyCode() {
        // Shared by the type-32 event, the no-captcha path in handleCheckCode, and the path after
        // the captcha passes. It checks the number and then leaves the send gate to
        // getVerifyCodeFromNet.
        mobile = edt_mobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.isMobileNO(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else {
            getVerifyCodeFromNet();
        }

    }

    /**
     * 获取验证码
     */
    private void getVerifyCodeFromNet() {
        // Drops the call while a request or countdown is active.
        if (!isGetVerifyCode) {
            return;
        }
        //让验证码栏获取焦点
        edt_verify.requestFocus();
        // Closed before the request is built. handleSendPasswdMsg reopens it on failure, and the
        // countdown reopens it when it ends.
        isGetVerifyCode = false;

        SendPasswdMsgApiBuilder builder = new SendPasswdMsgApiBuilder();
        call = RetrofitUtil.getInstance()
                .createCoreApi(AApiService.class).sendPasswdMsg(signParameter(builder, mobile));
        postData("userApi/sendPasswdMsg.action");
    }

    /**
     * 验证验证码是否正确
     */
    private void checkVerifyCode() {
        // Uses the verifycode and mobile stored by findPassword, so that method must run first.
        CheckVerifyCodeApiBuilder builder = new CheckVerifyCodeApiBuilder();
        call = RetrofitUtil.getInstance()
                .createCoreApi(AApiService.class).preCheckVerifyCode(signParameter(builder, verifycode, mobile, "3"));
        postData("sms/preCheckVerifyCode");
    }

    /**
     * 获取语音验证码
     */
    private void getCallMessage() {
        // Checks the number like getVerifyCode but does not touch the send gate and does not start
        // a countdown. Only the type-31 event path in onEvent starts a countdown after calling
        // this.
        mobile = edt_mobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!StringUtil.isMobileNO(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        SendCallMsgApiBuilder builder = new SendCallMsgApiBuilder();

        call = RetrofitUtil.getInstance()
                .createCoreApi(AApiService.class).sendVoiceMsg(signParameter(builder, mobile, "Passwd_Pre_"));
        postData("sendVoiceMsg.action");
    }

    /**
     * Called by the send button with the raw trimmed field text and no validation. The number is
     * checked later, in getVerifyCode, if no captcha is needed.
     */
    public void checkVerifyCodeNum(String func, String mobile) {
        BaseApiBuilder builder = new BaseApiBuilder();//查询是否需要图形验证码
        Map<String, Object> map = builder.getRequestMap();
        map.put("func", func);
        map.put("mobile", mobile);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkVerifyCodeNum(signParameter(builder));
        postData("img/isDisplay");
    }

    /**
     * Sends the text the user typed into the captcha dialog. A successful reply continues in
     * handleResponse.
     */
    public void checkImgCode(String code) {
        BaseApiBuilder builder = new BaseApiBuilder();//校验图形验证码
        builder.getRequestMap().put("code", code);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkImgCode(signParameter(builder));
        postData("img/checkImgCode");
    }

    @Override
    public void handleResponse(Call call, Response response, String api, Object entityRes) {
        // Each api string below must match the one passed to postData exactly, or the reply is not
        // handled here.
        super.handleResponse(this.call, response, api, entityRes);
        if (api.equals("userApi/sendPasswdMsg.action")) {//获取验证码
            handleSendPasswdMsg(response);
        } else if (api.equals("sms/preCheckVerifyCode")) {//验证验证码
            // On success the code, number and 1 go to the next screen, and finish() removes this
            // screen from the back stack. On failure nothing more happens here.
            if (((BaseParser) (response.body())).isSuccessful()) {
                //跳转
                NewSettingNewPasswordActivity.startAction(NewFindPasswordActivity.this, verifycode, mobile, 1);
                finish();
            }
        } else if ("img/isDisplay".equals(api)) {
            handleCheckCode(response);
        } else if ("img/checkImgCode".equals(api)) {
            if (((BaseParser) response.body()).isSuccessful()) {
                // The dialog already exists at this point, because only its confirm button calls
                // checkImgCode.
                if (mDialogPicCode.isShowing()) {
                    mDialogPicCode.cancel();
                }
                checkCodeNumSuccessAndGetVerifyCode();
            }

        }

    }

    private void handleCheckCode(Response response) {
        // Handles three outcomes. If isDisplay is true, the captcha dialog opens. If it is false,
        // the SMS is requested directly. If the reply fails or has no data, nothing happens.
        CheckCodeParser body = (CheckCodeParser) response.body();
        if (body.isSuccessful()) {
            CheckCodeParser.DataBean data = body.data;
            if (data != null) {
                if (data.getIsDisplay()) {
                    // The dialog is built once and cannot be cancelled by the user. Each later
                    // demand only reloads the image, so every request gets a fresh captcha.
                    if (mDialogPicCode == null) {
                        mDialogPicCode = new DialogPicCode.Builder(this).checkEdittext(true).setUrl(String.format("https://api.service.example/api/img/getImgCode?userId=%s&tid=%s",
                                UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId())).
                                setIsCancled(false)
                                .setRightListener(new NoFastOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        checkImgCode(mDialogPicCode.getEdtCode());
                                    }
                                }).setRefreshImageClickListener(new NoFastOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        mDialogPicCode.loadImageUrl(String.format("https://api.service.example/api/img/getImgCode?userId=%s&tid=%s",
                                                UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
                                    }
                                })
                                .createDialog();
                    } else {
                        mDialogPicCode.loadImageUrl(String.format("https://api.service.example/api/img/getImgCode?userId=%s&tid=%s",
                                UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
                    }
                    mDialogPicCode.show();
                } else {
                    getVerifyCode();
                }
            }
        }

    }

    /**
     * A successful send starts the countdown. A failure reopens the gate right away so the user
     * can retry.
     */
    private void handleSendPasswdMsg(Response response) {
        BaseParser baseParser = (BaseParser) response.body();
        if (baseParser.isSuccessful()) {
            isTrueVcode = true;
            runTime();
        } else {
            isGetVerifyCode = true;
            isTrueVcode = false;
        }
    }

    /**
     * 获取验证码的时间累计计时器
     */
    public void runTime() {
        // Each second the thread posts 200 with the current time and then decrements it. Starting
        // from 60, that is 60 ticks, then one 300 message.
        new Thread() {
            @Override
            public void run() {
                while (time > 0) {
                    handler.sendMessage(handler.obtainMessage(200, time, 0));
                    time--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                handler.sendEmptyMessage(300);
                // The reset happens after the 300 is posted, so time == 60 again signals that no
                // countdown is running. Between the end of the loop and this line, time is 0.
                time = 60;
            }
        }
                .start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.txt_action_verify:
                // Sends the captcha check first, and the SMS request follows from handleCheckCode.
                checkVerifyCodeNum("sms", edt_mobile.getText().toString().trim());
                break;
            case R.id.txt_sure:
                // Validation in findPassword runs only once both fields hold text.
                if (canClick) {
                    findPassword();
                }
                break;
            case R.id.txt_sure_msg:
                getCallMessage();
                break;
            case R.id.deletePhone:
                edt_mobile.setText("");
                deletePhone.setVisibility(View.GONE);
                break;
            case R.id.deleteVerify:
                edt_verify.setText("");
                deleteVerify.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Forwards messages to doMessage only while the activity is still reachable through its weak
     * reference. Messages that arrive after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<NewFindPasswordActivity> wrf = null;

        public MyHandler(NewFindPasswordActivity service) {
            wrf = new WeakReference<NewFindPasswordActivity>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            final NewFindPasswordActivity activity = wrf.get();
            if (activity == null) {
                return;
            }
            activity.doMessage(msg);
        }
    }
}
