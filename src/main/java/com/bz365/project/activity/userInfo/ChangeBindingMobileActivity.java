/*
 * Lets the user replace the account's bound mobile number: the number field and the code field
 * drive two buttons. The code button asks the server whether an image captcha is needed, then
 * requests an SMS code and starts a 60-second countdown. The submit button sends the number and
 * the code. All button looks and state changes go through MyHandler messages handled in doMessage,
 * so the text watchers and the countdown thread share isGetVerifyCode and mBoolean through one
 * thread. Server replies arrive in handleResponse, keyed by the same path strings given to
 * postData.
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
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.BindMobileMsgApiBuilder;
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

public class ChangeBindingMobileActivity extends BZBaseActivity implements View.OnClickListener {

    private TextView bindingmobile, identify_code_btn;
    private EditText edtaccount, identify_code_txt;
    /**
     * time holds the countdown's remaining seconds; runTime counts it down from 60 and puts it
     * back to 60 when done. order comes from the launching intent (default 1) and picks what
     * happens after a successful change in handleResponse.
     */
    private int time = 60, order;
    private String mobile;
    /**
     * Image-captcha dialog, built on the first reply that asks for a captcha and reused for every
     * later one.
     */
    private DialogPicCode mDialogPicCode;

    /**
     * 0 手机号不正确 1 正在获取验证码 2 可以获取验证码
     */
    private int isGetVerifyCode = 0;

    private UserInfoAction userInfoAction;

    /**
     * Starts the screen for a result with request code 1001, so this caller gets RESULT_OK when
     * the change succeeds with order 1.
     */
    public static void startAction(BindingMobileActivity context, int callOrder) {
        Intent intent = new Intent(context, ChangeBindingMobileActivity.class);
        intent.putExtra("order", callOrder);
        context.startActivityForResult(intent, 1001);
    }

    /**
     * Plain start: no result reaches the caller, even when order is 1 and the screen calls
     * setResult.
     */
    public static void startAction(Context context, int callOrder) {
        Intent intent = new Intent(context, ChangeBindingMobileActivity.class);
        intent.putExtra("order", callOrder);
        context.startActivity(intent);
    }

    public static void startAction(UserCenterInfoActivity context, int callOrder) {
        Intent intent = new Intent(context, ChangeBindingMobileActivity.class);
        intent.putExtra("order", callOrder);
        context.startActivityForResult(intent, 1001);
    }


    /**
     * Runs on the handler's thread and is the only place that repaints the two buttons. 500 and
     * 1000 turn submit off and on and set mBoolean to match. 2000 shows the seconds from arg1 and
     * locks the code button (state 1). 3000 restores the label and unlocks it (state 2). 4000
     * greys it out as an invalid number (state 0). Every message first closes the progress
     * indicator.
     */
    public void doMessage(Message msg) {
        closeProgress();
        switch (msg.what) {
            case 500:
                mBoolean = false;
                bindingmobile.setBackgroundResource(R.drawable.btn_90_fill_gray);
                break;
            case 1000:
                mBoolean = true;
                bindingmobile.setBackgroundResource(R.drawable.btn_90_read);
                break;
            case 2000:
                identify_code_btn.setText(msg.arg1 + "s");
                identify_code_btn.setBackgroundResource(R.drawable.btn_90_fill_gray);
                isGetVerifyCode = 1;
                break;
            case 3000:
                identify_code_btn.setText(getString(R.string.btn_get_identify));
                identify_code_btn.setBackgroundResource(R.drawable.btn_90_read);
                isGetVerifyCode = 2;
                break;
            case 4000:
                identify_code_btn.setText(getString(R.string.btn_get_identify));
                identify_code_btn.setBackgroundResource(R.drawable.btn_90_fill_gray);
                isGetVerifyCode = 0;
                break;
        }
    }

    /**
     * Holds the activity weakly so the countdown thread and queued messages do not keep a finished
     * screen alive; messages that arrive after the activity is collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<ChangeBindingMobileActivity> wrf = null;

        public MyHandler(ChangeBindingMobileActivity activity) {
            wrf = new WeakReference<ChangeBindingMobileActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChangeBindingMobileActivity activity = wrf.get();
            if (activity == null)
                return;
            activity.doMessage(msg);
        }
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // The text watchers and runTime send to this handler, so it has to exist before either can
        // fire. MyHandler uses the default Handler constructor, so it delivers on the thread that
        // runs this method.
        handler = new MyHandler(this);
        order = getIntent().getIntExtra("order", 1);
        userInfoAction = new UserInfoAction();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_changemobile);
        ButterKnife.bind(this);

        edtaccount = (EditText) findViewById(R.id.edtaccount);
        identify_code_txt = (EditText) findViewById(R.id.identify_code_txt);
        identify_code_btn = (TextView) findViewById(R.id.identify_code_btn);
        bindingmobile = (TextView) findViewById(R.id.bindingmobile);
        ImageButton img_back = (ImageButton) findViewById(R.id.img_back);

        identify_code_btn.setOnClickListener(this);
        bindingmobile.setOnClickListener(this);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The argument tells the shared watcher which field it watches: 1 for the number, 2 for
        // the code.
        edtaccount.addTextChangedListener(new EditChangedListener(1));
        identify_code_txt.addTextChangedListener(new EditChangedListener(2));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void getVerify() {
        // The number is validated again here because the watchers only check its length; a wrong
        // 11-digit string passes them but is stopped by isMobileNO.
        mobile = edtaccount.getText().toString();
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.isMobileNO(mobile)) {//validator
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else {
            // Set before the request goes out, so further taps only show the "getting code" toast;
            // handleBindMobileMsg then either starts the countdown or sets the state back to 2.
            isGetVerifyCode = 1;
            BindMobileMsgApiBuilder builer = new BindMobileMsgApiBuilder();
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).bindMobileMsg(signParameter(builer, mobile));
            postData("userApi/bindMobileMsg.action");
        }
    }

    /**
     * 去绑定手机号
     */
    private void toBingMobile() {
        mobile = edtaccount.getText().toString();
        String code = identify_code_txt.getText().toString();
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.isMobileNO(mobile)) {//validator
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (StringUtil.isEmpty(code)) {
            Toast.makeText(this, getString(R.string.txt_remind_input_identify), Toast.LENGTH_SHORT).show();
        } else {
            showProgress();
            // The request carries the number and the typed code, and the builder's black-box value
            // goes along as the request extra. The progress shown just above is closed on success
            // in handleResponse or by the next handler message.
            PublicParamsBuilder builder = new PublicParamsBuilder(11);
            call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.ChangeMobile.class)
                    .getParameter(signParameter(builder, mobile, code));
            postData("appUser/changeMobile", builder.getBlackBox());
        }
    }

    /**
     * 检查获取验证码次数
     */
    public void checkVerifyCodeNum(String func, String mobile) {
        // Asks the server whether an image captcha must be solved before an SMS can be sent for
        // this func and number; the reply comes back under "img/isDisplay".
        BaseApiBuilder builer = new BaseApiBuilder();
        Map<String, Object> value = builer.getRequestMap();
        value.put("func", func);
        value.put("mobile", mobile);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkVerifyCodeNum(signParameter(builer));
        postData("img/isDisplay");
    }

    /**
     * 检查图形验证码
     */
    public void checkImgCode(String code) {
        // Sends the captcha text from the dialog; on a successful "img/checkImgCode" reply the
        // dialog closes and getVerify sends the SMS request.
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("code", code);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkImgCode(signParameter(builder));
        postData("img/checkImgCode");
    }

    @Override
    public void handleResponse(Call call, Response response, String apiPath, Object extra) {
        // Each branch below matches a path string given to postData, so renaming only one side
        // silently drops that reply.
        super.handleResponse(this.call, response, apiPath, extra);
        if (apiPath.equals("appUser/changeMobile")) {
            BaseParser result = (BaseParser) response.body();
            if (result != null && result.isSuccessful()) {
                closeProgress();
                //保存手机号
                UserInfoParse.UserInfo userInfoParse = UserInfoInstance.getInstance().getUserInfo();
                userInfoParse.setMobile(mobile);
                SaveInfoUtil.saveUserInfo(userInfoParse);
                // order 1 hands control back to the caller with RESULT_OK; any other order keeps
                // this screen open and starts the new-password screen with order 2.
                if (order == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    NewSettingNewPasswordActivity.startAction(ChangeBindingMobileActivity.this, 2);
                }
            }
        } else if (apiPath.equals("userApi/bindMobileMsg.action")) {
            handleBindMobileMsg(response);
        } else if ("img/isDisplay".equals(apiPath)) {
            CheckCodeParser parser = (CheckCodeParser) response.body();
            if (parser.isSuccessful()) {
                CheckCodeParser.DataBean data = parser.data;
                if (data != null) {
                    if (data.getIsDisplay()) {
                        // The dialog is built only once; on later captcha requests just its image
                        // is reloaded, so a fresh captcha appears each time.
                        if (mDialogPicCode == null) {
                            mDialogPicCode = new DialogPicCode.Builder(this).checkEdittext(true)
                                    .setUrl(String.format("https://api.insurer.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()))
                                    .setIsCancled(false)
                                    .setRightListener(new NoFastOnClickListener() {
                                        @Override
                                        public void doClick(View v) {
                                            // The right button submits the typed captcha; the
                                            // refresh button below reloads the same URL, built
                                            // from the current user id and tid.
                                            checkImgCode(mDialogPicCode.getEdtCode());
                                        }
                                    })
                                    .setRefreshImageClickListener(new NoFastOnClickListener() {
                                        @Override
                                        public void doClick(View v) {
                                            mDialogPicCode.loadImageUrl(String.format("https://api.insurer.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
                                        }
                                    })
                                    .createDialog();
                        } else {
                            mDialogPicCode.loadImageUrl(String.format("https://api.insurer.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
                        }
                        mDialogPicCode.show();
                    } else {
                        // No captcha is needed, so the SMS code is requested straight away.
                        getVerify();
                    }
                }
            }
        } else if ("img/checkImgCode".equals(apiPath)) {
            BaseParser result = (BaseParser) response.body();
            // On a failed check nothing changes and the dialog stays open for another try.
            if (result.isSuccessful()) {
                if (mDialogPicCode.isShowing())
                    mDialogPicCode.cancel();
                getVerify();
            }
        }
    }

    /**
     * Success starts the 60-second countdown; failure puts the code button back to state 2 so it
     * can be tapped again, since its label was never changed.
     */
    private void handleBindMobileMsg(Response response) {
        BaseParser result = (BaseParser) response.body();
        if (result.isSuccessful()) {
            runTime();
        } else {
            isGetVerifyCode = 2;
        }
    }

    private Handler handler;
    /**
     * True only after a 1000 message; onClick ignores the submit button while it is false.
     */
    private Boolean mBoolean = false;

    /**
     * One watcher class serves both fields; it only sends handler messages and leaves the
     * repainting to doMessage.
     */
    class EditChangedListener implements TextWatcher {

        private int mOrder;

        public EditChangedListener(int order) {
            this.mOrder = order;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Number field: exactly 11 characters enables the code button and, if a code is
            // already typed, the submit button; any other length disables both. The
            // isGetVerifyCode != 1 checks keep a running countdown label from being overwritten.
            // Example: typing the 11th digit sends 3000, plus 1000 if the code field has text;
            // deleting one digit then sends 4000 and 500.
            if (mOrder == 1) {
                if (editable.length() == 11) {
                    if (isGetVerifyCode != 1)
                        handler.sendEmptyMessage(3000);
                    if (identify_code_txt.getText().toString().length() > 0) {
                        handler.sendEmptyMessage(1000);
                    }
                } else {
                    if (isGetVerifyCode != 1)
                        handler.sendEmptyMessage(4000);
                    handler.sendEmptyMessage(500);
                }
            } else if (mOrder == 2) {
                // Code field: submit is enabled only when the number field holds 11 characters and
                // the code field at least one.
                String mobile = edtaccount.getText().toString();
                if (!StringUtil.isEmpty(mobile) && mobile.length() == 11) {
                    if (editable.length() >= 1)
                        handler.sendEmptyMessage(1000);
                    else
                        handler.sendEmptyMessage(500);

                } else {
                    handler.sendEmptyMessage(500);
                }
            }
        }
    }


    /**
     * A background thread sends one 2000 message per second carrying the remaining seconds, from
     * 60 down to 1. It then sends 3000 to restore the button and resets time to 60 for the next
     * request. Views are only touched through the handler.
     */
    public void runTime() {
        new Thread() {
            @Override
            public void run() {
                while (time > 0) {
                    handler.sendMessage(handler.obtainMessage(2000, time, 0));
                    time--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                handler.sendEmptyMessage(3000);
                time = 60;
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.identify_code_btn:
                // The code button acts on isGetVerifyCode: 2 starts the captcha check with func
                // "sms", while 1 and 0 only show why nothing happens.
                if (isGetVerifyCode == 2) {//可以获取验证码就去获取验证码
                    checkVerifyCodeNum("sms", edtaccount.getText().toString());
                } else if (isGetVerifyCode == 1) {
                    ToastUtil.showToast(this, "正在获取验证码");
                } else if (isGetVerifyCode == 0) {
                    ToastUtil.showToast(this, "手机号不正确");
                }

                break;
            case R.id.bindingmobile:
                // Submit runs only after the watchers have enabled it, and toBingMobile still
                // validates the number and the code.
                if (mBoolean)
                    toBingMobile();
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_changemobile;
    }

    @Override
    public void loadData() {
    }
}
