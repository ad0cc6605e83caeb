/*
 * Binds a phone number to the current login: the user enters a mobile number, requests a
 * verification code, then submits the number and code together. UI changes are funnelled through
 * MyHandler as message codes: the text watchers and the countdown thread post codes, and doMessage
 * applies them on the main thread. isGetVerifyCode holds the code button's state and mBoolean
 * whether the bind button is active. handleResponse dispatches on the request URL, and a
 * successful bind logs the user in and opens the screen chosen by the "order" extra.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.policy.MyInsurancePolicyActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.BindAccountApiBuilder;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.beans.BingdingData;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.business.userinfo.UserInfoAction;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Response;

public class BingAccountActivity extends BZBaseActivity implements View.OnClickListener {
    /**
     * Code button state: 0 means the number field is not 11 characters long and taps only show a
     * hint, 1 means a code request or countdown is in progress, 2 means a tap requests a code.
     */
    private int isGetVerifyCode = 0;
    private TextView identify_code_btn, bangding_txt;
    private EditText edtaccount, identify_code_txt;
    private BingdingData bean;
    private Handler myHandler;
    private String mobile, verify;
    /**
     * Bind button enabled flag, changed only by messages 500 and 1000 in doMessage.
     */
    private Boolean mBoolean = false;
    /**
     * Seconds left in the countdown; the countdown thread decrements it and resets it to 60 when
     * done.
     */
    private int time = 60;
    /**
     * Where to go after a successful bind: 1 opens the user center, 2 the policy list; any other
     * value, such as the default -1, leaves the user on this screen.
     */
    private int order;

    public static void startAction(Context context, int order) {
        Intent intent = new Intent(context, BingAccountActivity.class);
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread via MyHandler, so views may be touched here; every message also
     * closes any progress dialog.
     */
    public void doMessage(Message msg) {
        closeProgress();
        switch (msg.what) {
            case 400:
                if (bean != null) {
                    if (bean.status == 0) {
                        if (bean.data != null) {
                            UserInfoParse.UserInfo user = new UserInfoParse.UserInfo();
                            new UserInfoAction().userLogin(this, user, 3);
                        }
                        if (order == 1) {
                            UserCenterInfoActivity.startAction(this);
                            onBackPressed();
                        }
                        if (order == 2) {
                            MyInsurancePolicyActivity.startAction(this);
                            onBackPressed();
                        }
                    } else {
                        ToastUtil.showToast(this, bean.message);
                    }
                }
                break;
            // arg1 carries the remaining seconds, e.g. arg1 = 42 shows "42s" on a grey button and
            // keeps the state at 1 so further taps only show a toast.
            case 2000:
                identify_code_btn.setText(msg.arg1 + "s");
                identify_code_btn.setBackgroundResource(R.drawable.btn_90_fill_gray);
                isGetVerifyCode = 1;
                break;
            // Countdown finished or number complete: the button becomes active and state 2 lets
            // the next tap request a code.
            case 3000:
                identify_code_btn.setText(getString(R.string.btn_get_identify));
                identify_code_btn.setBackgroundResource(R.drawable.btn_90_read);
                isGetVerifyCode = 2;
                break;
            // Number incomplete: grey button, and state 0 makes taps show the wrong-number hint.
            case 4000:
                identify_code_btn.setText(getString(R.string.btn_get_identify));
                identify_code_btn.setBackgroundResource(R.drawable.btn_90_fill_gray);
                isGetVerifyCode = 0;
                break;
            case 500:
                mBoolean = false;
                bangding_txt.setBackgroundResource(R.drawable.btn_90_fill_gray);
                break;
            case 1000:
                mBoolean = true;
                bangding_txt.setBackgroundResource(R.drawable.btn_90_read);
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_bingaccount;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // The handler must exist before initView adds the text watchers, because they post to it
        // on every edit.
        myHandler = new MyHandler(this);
        order = getIntent().getIntExtra("order", -1);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_bingaccount);
        ButterKnife.bind(this);
        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        edtaccount = (EditText) findViewById(R.id.edtaccount);
        bangding_txt = (TextView) findViewById(R.id.bangding_txt);
        TextView Message = (TextView) findViewById(R.id.message);
        identify_code_txt = (EditText) findViewById(R.id.identify_code_txt);
        identify_code_btn = (TextView) findViewById(R.id.identify_code_btn);
        Message.setText(R.string.bindingmessage);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bangding_txt.setOnClickListener(this);
        identify_code_btn.setOnClickListener(this);
        // The argument tells the shared watcher which field it watches: 1 for the mobile number, 2
        // for the code.
        edtaccount.addTextChangedListener(new EditChangedListener(1));
        identify_code_txt.addTextChangedListener(new EditChangedListener(2));
    }

    //获取验证码
    private void getVerifyCodeFromNet() {
        mobile = edtaccount.getText().toString();
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!StringUtil.isMobileNO(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        isGetVerifyCode = 1;
        PublicParamsBuilder paramsBuilder = new PublicParamsBuilder(16);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.BindPhoneVerification.class).getParameter(signParameter(paramsBuilder,mobile));
        postData("userApi/sendBindAccountMsg.action");
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object obj) {
        // The stored call field is passed on, not the call parameter.
        super.handleResponse(this.call, response, url, obj);
        // These URL strings must match the ones given to postData for the dispatch to find the
        // response.
        if (url.equals("userApi/sendBindAccountMsg.action")) {

            handleBindPhone(response);
        } else if (url.equals("userApi/bindAccount.action")){
            // On success the user is logged in with the returned data and login type 3, then
            // navigation follows order; a failed response triggers no action in this method.
            UserInfoParse userInfoParse = (UserInfoParse)response.body();
            if(userInfoParse.isSuccessful()){
                new UserInfoAction().userLogin(this, userInfoParse.getData(), 3);
                if(order==1){
                    UserCenterInfoActivity.startAction(this);
                    onBackPressed();
                }
                if(order==2){
                    MyInsurancePolicyActivity.startAction(this);
                    onBackPressed();
                }
            }
        }
    }

    /**
     * A successful send starts the 60-second countdown; a failure puts the state back to 2 so the
     * user can request again at once.
     */
    private void handleBindPhone(Response response){
        BaseParser baseParser = (BaseParser)response.body();
        if(baseParser.isSuccessful()){
            runTime();
        }else{
            isGetVerifyCode = 2;
        }
    }

    /**
     * Recomputes both buttons' states on every edit of either input field.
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
        public void afterTextChanged(Editable s) {
            // Only the length is checked here; the full mobile format check happens on tap.
            // Example: typing the 11th digit while the code field holds "1234" posts 3000 then
            // 1000, unless a countdown is running, in which case only 1000 is posted.
            if (mOrder == 1) {
                if (s.length() == 11) {
                    if (isGetVerifyCode != 1) {
                        myHandler.sendEmptyMessage(3000);
                    }
                    if (identify_code_txt.getText().toString().length() > 0) {
                        myHandler.sendEmptyMessage(1000);
                    }
                } else {
                    // A running countdown keeps its button display; only the bind button is always
                    // disabled.
                    if (isGetVerifyCode != 1) {
                        myHandler.sendEmptyMessage(4000);
                    }
                    myHandler.sendEmptyMessage(500);
                }
            } else if (mOrder == 2) {
                // The bind button needs both an 11-character number and a non-empty code.
                String mob = edtaccount.getText().toString();
                if (!StringUtil.isEmpty(mob) && mob.length() == 11) {
                    if (s.length() >= 1) {
                        myHandler.sendEmptyMessage(1000);
                    } else {
                        myHandler.sendEmptyMessage(500);
                    }
                } else {
                    myHandler.sendEmptyMessage(500);
                }
            }
        }
    }

    /**
     * Views cannot be changed from this thread, so each tick is posted to the handler: messages
     * carry 60, 59, … down to 1, one per second, followed by 3000.
     */
    public void runTime() {
        new Thread() {
            public void run() {
                while (time > 0) {
                    myHandler.sendMessage(myHandler.obtainMessage(2000, time, 0));
                    time--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                myHandler.sendEmptyMessage(3000);
                // Reset only after the loop so a new countdown starts again from 60.
                time = 60;
            }
        }.start();
    }

    /**
     * Uses the mobile and verify values stored by onClick; the login state picks the extra id: 4
     * sends an empty openId, 6 sends the unionid read from mmkv, and any other state sends both as
     * null.
     */
    private void toBangding() {
        String openId = null;
        String unionid = null;
        showProgress();
        BindAccountApiBuilder bindAccountApiBuilder = new BindAccountApiBuilder();
        int loginStates = UserInfoInstance.getInstance().getLoginInfo();
        if (loginStates == 4) {
            openId = "";
        }
        if (loginStates == 6) {
            unionid = mmkv.getString("unionid", "");
        }
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).bindAccount(signParameter(bindAccountApiBuilder,openId,unionid,mobile,verify));
        postData("userApi/bindAccount.action", "", true);

    }

    @Override
    public void onClick(View v) {
        // The bind button does nothing unless the watchers have enabled it; inputs are re-read and
        // trimmed because the watchers only checked lengths.
        switch (v.getId()) {
            case R.id.bangding_txt:
                if (mBoolean) {
                    mobile = edtaccount.getText().toString().trim();
                    verify = identify_code_txt.getText().toString().trim();
                    if (StringUtil.isEmpty(mobile)) {
                        Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (!StringUtil.isMobileNO(mobile)) {
                        Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtil.isEmpty(verify)) {
                        Toast.makeText(this, getString(R.string.txt_remind_input_identify),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    toBangding();
                }
                break;
            case R.id.identify_code_btn:
                // Taps act according to the current state: request a code, report that one is
                // being fetched, or report a bad number.
                if (isGetVerifyCode == 2) {
                    getVerifyCodeFromNet();
                } else if (isGetVerifyCode == 1) {
                    ToastUtil.showToast(this,"正在获取验证码");
                } else if (isGetVerifyCode == 0) {
                    ToastUtil.showToast(this,"手机号不正确");
                }
                break;
        }
    }

    /**
     * Static with a weak reference so queued messages, such as countdown ticks, do not keep a
     * closed activity alive; messages arriving after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<BingAccountActivity> activityRef = null;

        public MyHandler(BingAccountActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BingAccountActivity activity = activityRef.get();
            if (activity == null)
                return;
            activity.doMessage(msg);
        }
    }
}
