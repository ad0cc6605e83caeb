/*
 * Binds a mobile number to an account, using the userId, openid and wxUnionId from the launching
 * intent, and then logs the user in. Sending a code goes through handleResponse in stages:
 * checkVerifyCodeNum asks whether a picture code is needed, the optional DialogPicCode check
 * follows, then getVerification requests the SMS code, and a success starts a 60-second countdown
 * thread. That thread reaches the UI only through MyHandler messages, and it shares time and
 * isGetVerifyCode with the text watchers and click handlers. Confirming posts the bind request
 * and, on success, logs in and closes any open login screens.
 */
package com.bz365.project.activity.userInfo;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckCodeParser;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.business.userinfo.UserInfoAction;
import com.bz365.project.widgets.dialog.DialogPicCode;

import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class BindingPhoneActivity extends BZBaseActivity implements View.OnClickListener {
    private EditText edt_mobile;
    private EditText edt_verify;
    private TextView txt_action_verify;
    private TextView txt_sure;
    private ImageView left_img;
    /**
     * Guard so that only one countdown thread runs at a time. runTime clears it on start, the
     * thread sets it back when the count ends, and a failed send also sets it true.
     */
    private volatile boolean isGetVerifyCode = true;
    /**
     * Seconds left in the countdown. The value 60 means idle, and the mobile watcher relies on
     * that to decide whether a valid number may re-enable sending. It is volatile because the
     * countdown thread writes it while the UI thread reads it.
     */
    private volatile int time = 60;
    private Thread countdownThread;

    private String userId = "";
    private String openid = "";
    private String wxUnionId = "";
    /**
     * Gates the send-code tap. It becomes true when a valid number is typed while idle, or when
     * the countdown ends with a valid number; it is cleared by an invalid number and by a
     * successful send.
     */
    private boolean canClick;
    private Handler myHandler;
    /**
     * The activity is held weakly, so queued countdown messages don't keep a closed screen alive;
     * a message that arrives after the activity has been collected is dropped.
     */
    private static class MyHandler extends Handler{
        WeakReference<BindingPhoneActivity> activityRef = null;
        public MyHandler(BindingPhoneActivity activity) {
            activityRef = new WeakReference<BindingPhoneActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BindingPhoneActivity activity = activityRef.get();
            if(activity == null){
                return;
            }

            activity.doMessage(msg);
        }
    }
    /**
     * Message 100 shows the remaining seconds from arg1 on the send button. Message 200 restores
     * the label and re-enables tapping only if the field still holds a valid mobile number.
     */
    public void doMessage(Message msg){
        // Countdown messages leave any open progress dialog as it is.
        switch (msg.what){
            case 100:
                txt_action_verify.setText(msg.arg1+"秒重新发送");

                break;
            case 200:

                txt_action_verify.setText("发送验证码");
                if(StringUtil.isMobileNO(edt_mobile.getText().toString().trim())) {
                    canClick = true;
                }
                break;
        }
    }
    /**
     * initValues reads these three extras back under the same keys, and toBangding sends them with
     * the bind request.
     */
    public static void startAction(
        Context context,
        String userId,
        String openid,
        String wxUnionId
    ) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("openid", openid);
        intent.putExtra("wxUnionId", wxUnionId);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // The handler is created here on the UI thread, so messages posted by the countdown thread
        // are handled on the UI thread.
        myHandler = new MyHandler(this);
        userId = getIntent().getStringExtra("userId");
        wxUnionId = getIntent().getStringExtra("wxUnionId");
        openid = getIntent().getStringExtra("openid");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_bindingphone);
        ButterKnife.bind(this);
        left_img = findViewById(R.id.left_img);
        edt_mobile = findViewById(R.id.edt_mobile);
        edt_verify = findViewById(R.id.edt_verify);
        txt_action_verify = findViewById(R.id.txt_action_verify);
        txt_sure = findViewById(R.id.txt_sure);
        left_img.setOnClickListener(this);
        txt_action_verify.setOnClickListener(this);
        txt_sure.setOnClickListener(this);
        ddTextChange();
    }

    /**
     * Keeps both buttons in step with the input. The send button follows whether the number is
     * valid, and the confirm button is enabled only when both fields are non-empty.
     */
    private void ddTextChange() {
        edt_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();
                if (StringUtil.isMobileNO(phone)) {
                    // During a countdown time is below 60, so a valid number doesn't re-enable
                    // sending. For example, at 45 seconds left, typing has no effect until message
                    // 200 arrives.
                    if (time == 60){
                        txt_action_verify.setBackgroundResource(R.drawable.btn_22222_2dp);
                        canClick = true;
                    }
                } else {
                    txt_action_verify.setBackgroundResource(R.drawable.verify_send);
                    canClick = false;
                }
                if (!StringUtil.isEmpty(phone) && !StringUtil.isEmpty(edt_verify.getText().toString().trim())){
                    txt_sure.setBackgroundResource(R.mipmap.btn_bg_login);
                    txt_sure.setTextColor(Color.parseColor("#ffffff"));
                    txt_sure.setEnabled(true);
                }else{
                    txt_sure.setBackgroundResource(R.mipmap.btn_login_enable);
                    txt_sure.setTextColor(Color.parseColor("#90ffffff"));
                    txt_sure.setEnabled(false);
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
                if (!StringUtil.isEmpty(s.toString().trim()) && !StringUtil.isEmpty(edt_mobile.getText().toString().trim())){
                    txt_sure.setBackgroundResource(R.mipmap.btn_bg_login);
                    txt_sure.setTextColor(Color.parseColor("#ffffff"));
                    txt_sure.setEnabled(true);
                }else{
                    txt_sure.setBackgroundResource(R.mipmap.btn_login_enable);
                    txt_sure.setTextColor(Color.parseColor("#99ffffff"));
                    txt_sure.setEnabled(false);
                }
            }
        });

    }

    /**
     * Requests the SMS code for the trimmed number. handleResponse passes the reply to
     * handleBindPhone.
     */
    private void getVerification() {//获取验证码
        PublicParamsBuilder build = new PublicParamsBuilder(16);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.BindPhoneVerification.class).getParameter(signParameter(build, edt_mobile.getText().toString().trim()));
        postData("userApi/sendBindAccountMsg.action");

    }

    /**
     * Countdown thread: while time > 0 it posts message 100 and then decrements time, once per
     * second, so 60 ticks. It then posts 200 and resets time to 60. Each tick carries the value of
     * time from before the decrement, so the label reads 60 down to 1.
     */
    public void runTime() {
        // A countdown that is already running makes this return at once, so a second success can't
        // start another thread.
        if (!isGetVerifyCode) {
            return;
        }
        isGetVerifyCode = false;
        countdownThread = new Thread() {
            @Override
            public void run() {
                while (time > 0) {
                    myHandler.sendMessage(myHandler.obtainMessage(100, time, 0));
                    time--;
                    try {
                        Thread.sleep(1000);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt from onDestroy ends the thread here without posting 200 and
                        // without resetting time or the guard.
                        return;
                    }
                }
                myHandler.sendEmptyMessage(200);
                time = 60;
                isGetVerifyCode = true;
            }
        };
        countdownThread.start();
    }


    /**
     * Shows progress, then posts the number, the typed code and the three ids from the intent. The
     * reply is handled in the bindAccount branch of handleResponse.
     */
    private void toBangding() {
        showProgress();
        PublicParamsBuilder build = new PublicParamsBuilder(14);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.BindAccount.class).getParameter(signParameter(build,
            edt_mobile.getText().toString().trim(),
         edt_verify.getText().toString().trim(),
                userId,
                openid,
                wxUnionId

            )
        );
        postData("userApi/bindAccount.action");
    }


    //验证是否需要输入验证码
    public void checkVerifyCodeNum(String func,String mobile){
        // First step of sending a code: asks the server whether a picture code must be solved
        // first for this func and mobile. The answer arrives in the img/isDisplay branch.
        BaseApiBuilder build = new BaseApiBuilder();
        Map<String, Object> requestMap = build.getRequestMap();
        requestMap.put("func", func);
        requestMap.put("mobile",mobile);
        call =RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkVerifyCodeNum(signParameter(build));
        postData("img/isDisplay");

    }
    /**
     * The dialog is built the first time it is needed and then reused; later displays only reload
     * its image.
     */
    private DialogPicCode mDialogPicCode;
    /**
     * Submits the text typed in the picture-code dialog. On success handleResponse closes the
     * dialog and goes on to request the SMS code.
     */
    public void checkImgCode(String code) {
        BaseApiBuilder build = new BaseApiBuilder();
        Map<String, Object> requestMap = build.getRequestMap();
        requestMap.put("code", code);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkImgCode(signParameter(build));
        postData("img/checkImgCode");

    }
    /**
     * Each finished request is dispatched by its method path. bindAccount completes the login,
     * sendBindAccountMsg starts the countdown, img/isDisplay chooses between the picture-code
     * dialog and a direct SMS request, and img/checkImgCode requests the SMS after a passed check.
     */
    @Override
    public  void  handleResponse(Call call,Response response,String method,Object tag){
        super.handleResponse(this.call,response, method, tag);
        if(method.equals("userApi/bindAccount.action")){
            UserInfoParse userInfoParser = (UserInfoParse) response.body();
            if(userInfoParser.isSuccessful()) {
                if (userInfoParser.getData() != null) {
                    closeProgress();
                    // On success the returned user data is logged in with the argument 3. Any open
                    // quick or normal login screens are then finished, so going back doesn't
                    // return to them.
                    new UserInfoAction().userLogin(this, userInfoParser.getData(), 3);
                    // This flag from mmkv decides the next step: startNextMineFragment or
                    // startNext.
                    boolean isComeFromMineFragment = mmkv.getBoolean("isComeFromMineFragment", false);
                    if (ActivityManager.getActivityManager().isTheAcitvity(NewLoginActivity.class.getSimpleName())) {
                        ActivityManager.getActivityManager().finishActivity(NewLoginActivity.class);
                    }
                    if (ActivityManager.getActivityManager().isTheAcitvity(NewQuickLoginActivity.class.getSimpleName())) {
                        ActivityManager.getActivityManager().finishActivity(NewQuickLoginActivity.class);
                    }
                    if (isComeFromMineFragment) {
                        startNextMineFragment();
                    } else {
                        startNext();
                    }
                }else{
                    // A successful reply that carries no data leaves the screen by going back.
                    onBackPressed();
                }
            }
        }else if(method.equals("userApi/sendBindAccountMsg.action")){
            handleBindPhone(response);
        }else if("img/isDisplay".equals(method)) {
            CheckCodeParser checkCodeParser = (CheckCodeParser) response.body();
            if (checkCodeParser.isSuccessful()){
                CheckCodeParser.DataBean dataBean = checkCodeParser.data;
                if(dataBean != null){
                    if(dataBean.getIsDisplay()){ //弹出对话框
                        if(mDialogPicCode == null){
                            // The dialog can't be dismissed by cancelling. Its image URL carries
                            // the current user id and tId from UserInfoInstance, and the refresh
                            // button reloads that same URL.
                            mDialogPicCode = new DialogPicCode.Builder(this)
                                .checkEdittext(true)
                                .setUrl(String.format("https://api.service.example/api/img/getImgCode?userId=%s&tid=%s",UserInfoInstance.getInstance().getUserId(),UserInfoInstance.getInstance().gettId()))
                                .setIsCancled(false)
                                .setRightListener(new NoFastOnClickListener() {
                                @Override
                                public void doClick(View curView) {
                                    checkImgCode(mDialogPicCode.getEdtCode());
                                }
                            })
                                .setRefreshImageClickListener(new NoFastOnClickListener() {
                                    @Override
                                    public void doClick(View curView) {
                                        mDialogPicCode.loadImageUrl(String.format("https://api.service.example/api/img/getImgCode?userId=%s&tid=%s",UserInfoInstance.getInstance().getUserId(),UserInfoInstance.getInstance().gettId()));
                                    }
                                })
                                .createDialog();
                        }else{
                            mDialogPicCode.loadImageUrl(String.format("https://api.service.example/api/img/getImgCode?userId=%s&tid=%s",UserInfoInstance.getInstance().getUserId(),UserInfoInstance.getInstance().gettId()));
                        }
                        mDialogPicCode.show();
                    }else{
                        // No picture code is required, so the SMS code is requested at once.
                        getVerification();
                    }
                }
            }
        }else if("img/checkImgCode".equals(method)){
            BaseParser baseParser = (BaseParser) response.body();
            if(baseParser.isSuccessful()){
                // The dialog is closed only if it is showing, and then the SMS request goes ahead.
                if(mDialogPicCode.isShowing()){
                    mDialogPicCode.cancel();
                }
                getVerification();
            }
        }
    }
    /**
     * A successful send blocks further taps and starts the countdown. A failed send resets the
     * guard, so a later success can still start a countdown.
     */
    private void handleBindPhone(Response response) {
        BaseParser baseParser = (BaseParser) response.body();
        if (baseParser.isSuccessful()) {
            canClick = false;
            runTime();
        } else {
            isGetVerifyCode = true;
        }
    }

    /**
     * Used instead of startNext when the flow began from the mine fragment. It passes 3 to
     * IndicatorHelper.indicator and then closes this screen.
     */
    public void startNextMineFragment() {
        IndicatorHelper.indicator(3);
        finish();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                // Back clears the saved come-from-mine status before closing.
                SaveInfoUtil.saveLoginComeFromMineFragmentStatus(false);
                finish();
                break;
            case R.id.txt_action_verify: // 验证码
                String phone = edt_mobile.getText().toString().trim();
                 // Needs a non-empty number and canClick, which stays false for the whole
                 // countdown.
                 if (!StringUtil.isEmpty(phone) && canClick){
                    checkVerifyCodeNum("sms",phone);
                }
                break;
            case R.id.txt_sure:
                toBangding();
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_bindingphone;
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Interrupting the sleeping countdown thread makes it return, so it stops posting ticks
        // once the screen is destroyed.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        super.onDestroy();
    }
}
