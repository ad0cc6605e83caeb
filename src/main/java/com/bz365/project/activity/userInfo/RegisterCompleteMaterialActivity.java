/*
 * Collects a password, its confirmation and a nickname after a mobile number and code have been
 * checked, then either registers a new account or updates the stored user's password and nickname.
 * start packs the mobile, verify code and login flag into the Intent, and initValues reads them
 * back. initView wires text watchers that enable the confirm button only while both password
 * fields hold non-blank text. Clicks go through onClick to toRegister, which validates and then
 * picks register when a verify code exists or updateUserRegisterInfo when it does not. Both
 * replies land in handleResponse, which tells them apart by request tag, saves the user, closes
 * the login screens and posts an event.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.MD5;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.CheckPasswordUtil;
import com.bz365.project.util.business.userinfo.UserInfoAction;
import com.bz365.project.widgets.EventImageView;

import de.greenrobot.event.EventBus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterCompleteMaterialActivity extends BZBaseActivity {
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.delete_pwd)
    ImageButton deletePwd;
    @BindView(R.id.edt_pwd_again)
    EditText edtPwdAgain;
    @BindView(R.id.delete_pwd_again)
    ImageButton deletePwdAgain;
    @BindView(R.id.edt_nickname)
    EditText edtNickname;
    @BindView(R.id.txt_sure)
    TextView txtSure;

    /**
     * Read from the Intent; when false, the skip button sends a register request before logging in
     * with the stored user info.
     */
    private boolean isFromLogin;
    private String mMobile;
    /**
     * A null or empty value makes toRegister take the update path instead of registering.
     */
    private String mVerifyCode;
    private String mPwd;
    private String mPwdAgain;
    private String mNikeNime;
    /**
     * MD5 digest of mPwd that register sends; it is set only when mPwd is non-empty.
     */
    private String password;
    /**
     * Whether the first password field currently shows plain text; flipped on each click of its
     * eye icon.
     */
    private boolean isVisiblePwd;
    @BindView(R.id.img_pwd_visbile)
    EventImageView imgPwdVisbile;
    @BindView(R.id.img_pwdagain_visbile)
    EventImageView imgPwdagainVisbile;
    /**
     * Same as isVisiblePwd, for the confirm field.
     */
    private boolean isVisiblePwdAgan;

    /**
     * The extra keys here must match the ones initValues reads; passing a null or empty code sends
     * the user down the update path.
     */
    public static void start(Context from,String mobile, String code,boolean isFromLogin) {
        Intent intent = new Intent(from, RegisterCompleteMaterialActivity.class);
        intent.putExtra("mobile",mobile);
        intent.putExtra("verifyCode",code);
        intent.putExtra("isFromLogin",isFromLogin);
        from.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_activity_register_complete_material;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Missing extras come back as null strings and false.
        mMobile = getIntent().getStringExtra("mobile");
        mVerifyCode = getIntent().getStringExtra("verifyCode");
        isFromLogin = getIntent().getBooleanExtra("isFromLogin", false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ButterKnife.bind has to follow setContentView, because the binding searches the window's
        // views; before that the bound fields would still be null.
        setContentView(R.layout.app_activity_register_complete_material);
        ButterKnife.bind(this);
        edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows for any text, even spaces, while the enable check below
                // trims. So a field holding only spaces shows its clear button but keeps the
                // confirm button disabled.
                if (s.length() > 0) {
                    deletePwd.setVisibility(View.VISIBLE);
                } else {
                    deletePwd.setVisibility(View.GONE);
                }
                // Both password watchers repeat this check, so whichever field changes last
                // decides the button state. For example, typing into the first field while the
                // second is blank leaves the button disabled, with #99ffffff text (white at about
                // 60% alpha, 0x99 being 153 of 255).
                if (!StringUtil.isEmpty(edtPwd.getText().toString().trim()) && !StringUtil.isEmpty(edtPwdAgain.getText().toString().trim())) {
                    txtSure.setEnabled(true);
                    txtSure.setBackgroundResource(R.mipmap.btn_bg_login);
                    txtSure.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    txtSure.setEnabled(false);
                    txtSure.setBackgroundResource(R.mipmap.btn_login_enable);
                    txtSure.setTextColor(Color.parseColor("#99ffffff"));
                }
            }

        });
        edtPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the first field's watcher, applied to the confirm field's clear
                // button.
                if (s.length() > 0) {
                    deletePwdAgain.setVisibility(View.VISIBLE);
                } else {
                    deletePwdAgain.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(edtPwd.getText().toString().trim()) && !StringUtil.isEmpty(edtPwdAgain.getText().toString().trim())) {
                    txtSure.setEnabled(true);
                    txtSure.setBackgroundResource(R.mipmap.btn_bg_login);
                    txtSure.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    txtSure.setEnabled(false);
                    txtSure.setBackgroundResource(R.mipmap.btn_login_enable);
                    txtSure.setTextColor(Color.parseColor("#99ffffff"));
                }
            }

        });
        // The nickname is optional here and never blocks the confirm button.
        edtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String nikename = s.toString().trim();
                // Both tests read the same trimmed text, so they pass or fail together. When the
                // measured length is over 16, it only shows a toast; the text is left as typed.
                if (!StringUtil.isEmpty(nikename) && !StringUtil.isEmpty(edtNickname.getText().toString().trim())) {
                    if (StringUtil.getChineseLength(nikename) > 16) {
                        showToast("最多输入8个汉字或16个字母");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks run in order: the format check by CheckPasswordUtil, then emptiness, then an exact
     * untrimmed match of the two entries. The first failure stops with a toast. The parameter a is
     * only passed on to register.
     */
    private void toRegister(int a) {
        mPwd = edtPwd.getText().toString();
        mPwdAgain = edtPwdAgain.getText().toString();
        mNikeNime = edtNickname.getText().toString();
        if(!CheckPasswordUtil.checkPassword(mPwd)){
            showToast("密码请输入6-18位数字+字母");
            return;
        }
        if (StringUtil.isEmpty(mPwd)) {
            showToast("请输入登录密码");
            return;
        }
        if (!mPwdAgain.equals(mPwd)) {
            showToast("两次密码输入不一致");
            return;
        }
       // The presence of the code picks the request. For example, start(ctx, mobile, "", true)
       // leads here to the update call.
       if(TextUtils.isEmpty(mVerifyCode)){//没有验证码，走更新
           updateUserRegisterInfo(mPwd ,mNikeNime);
       }else{//有验证码，走注册
           register(a);
       }

    }
    /**
     * Builds a Retrofit call to the Register service from the mobile, the password hash, the code,
     * the nickname and a as a string, then posts it under tag registV410 along with the builder's
     * black-box value. The reply arrives in handleResponse, where closeProgress balances the
     * showProgress here.
     */
    public void register(int a) {
        showProgress();
        if (!TextUtils.isEmpty(mPwd)) {
            password = MD5.getMessageDigest(mPwd.getBytes());
        }
        PublicParamsBuilder builder = new PublicParamsBuilder(5);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.Register.class).getParameter(signParameter(builder,mMobile, password, mVerifyCode, mNikeNime,a+""));
        postData("registV410", builder.getBlackBox());
    }
    /**
     * Fills the builder's request map with the MD5 of the given password and the nickname, then
     * builds the call from that builder. Tag updateUserRegisterInfo routes the reply in
     * handleResponse.
     */
    public void updateUserRegisterInfo(String password, String nickName) {
        showProgress();
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String,Object> map = builder.getRequestMap();
        map.put("password", MD5.getMessageDigest(password.getBytes()));
        map.put("nickName",nickName);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateUserRegisterInfo(signParameter(builder));
        postData("updateUserRegisterInfo");
    }
    @Override
    public void loadData() {
    }

    /**
     * Dispatches on requestTag. For registration it records a click, closes the progress view and
     * clears the saved login. Only when the parsed body succeeded and carries data does it log in,
     * save the user and close the login screens. For the update it stops on failure; otherwise it
     * writes the typed nickname into the in-memory and saved user, closes the same screens and
     * finishes this one.
     */
    @Override
    public void handleResponse(Call call, Response response, String requestTag, Object param) {
        super.handleResponse(this.call, response, requestTag, param);
        if (requestTag.equals("registV410")) {
            GrowingIOUtils.publicClick("RegistPage2OK");
            closeProgress();
            // This runs before the body is checked, so it happens whether or not registration
            // succeeded.
            SaveInfoUtil.cleanLogin();
            UserInfoParse userInfoParse = (UserInfoParse) response.body();
            if(userInfoParse != null && userInfoParse.isSuccessful() && userInfoParse.getData() != null) {
                new UserInfoAction().userLogin(this, userInfoParse.getData(), 1);
                SaveInfoUtil.saveUserInfo(userInfoParse.getData());
                // Each login screen is finished only when ActivityManager reports it present.
                if (ActivityManager.getActivityManager().isTheAcitvity(NewLoginActivity.class.getSimpleName())){
                    ActivityManager.getActivityManager().finishActivity(NewLoginActivity.class);
                }
                if(ActivityManager.getActivityManager().isTheAcitvity(NewQuickLoginActivity.class.getSimpleName())){
                    ActivityManager.getActivityManager().finishActivity(NewQuickLoginActivity.class);
                }
                IndicatorHelper.indicator(0);
                // The update and skip paths post the same event after the same indicator call.
                EventBus.getDefault().post(new EventMessage(129));
            }
        }else if(requestTag.equals("updateUserRegisterInfo")){
            // An unsuccessful body ends handling here, and the stored nickname stays unchanged.
            if (!((BaseParser) response.body()).isSuccessful()) {
                return;
            }
            UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
            // The nickname comes from the field as it stands when the reply arrives, not from the
            // value that was sent.
            userInfo.setNickName(edtNickname.getText().toString());
            UserInfoInstance.getInstance().updateNikeName(edtNickname.getText().toString());
            SaveInfoUtil.saveUserInfo(userInfo);
            if (ActivityManager.getActivityManager().isTheAcitvity(NewLoginActivity.class.getSimpleName())){
                ActivityManager.getActivityManager().finishActivity(NewLoginActivity.class);
            }
            if(ActivityManager.getActivityManager().isTheAcitvity(NewQuickLoginActivity.class.getSimpleName())){
                ActivityManager.getActivityManager().finishActivity(NewQuickLoginActivity.class);
            }
            IndicatorHelper.indicator(0);
            EventBus.getDefault().post(new EventMessage(129));
            finish();
        }
    }

    /**
     * One handler serves all six bound clickable views and dispatches on the view id.
     */
    @OnClick({R.id.delete_pwd, R.id.txt_sure, R.id.tv_jump, R.id.img_pwd_visbile, R.id.delete_pwd_again, R.id.img_pwdagain_visbile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_pwd:
                edtPwd.setText("");
                break;
            case R.id.delete_pwd_again:
                edtPwdAgain.setText("");
                break;
            case R.id.txt_sure:
                GrowingIOUtils.publicClick(GrowingIOUtils.RegistPage2Summit);
                // The value 0 here and 1 on the skip path are the only values passed as a.
                toRegister(0);
                break;
            //完善资料后再填
            case R.id.tv_jump:
                GrowingIOUtils.publicClick(GrowingIOUtils.RegistPage2Skip);
                // The register request is only queued here. Its reply comes later in
                // handleResponse, while the code below runs straight away.
                if (!isFromLogin) {
                    //先注册，然后直接登录
                   register(1);
                }
                // Uses whatever user UserInfoInstance already holds; if there is none, the screen
                // stays open.
                UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
                if(userInfo != null) {
                    new UserInfoAction().userLogin(this, userInfo, 1);
                    SaveInfoUtil.saveUserInfo(userInfo);
                    if (ActivityManager.getActivityManager().isTheAcitvity(NewLoginActivity.class.getSimpleName())){
                        ActivityManager.getActivityManager().finishActivity(NewLoginActivity.class);
                    }
                    if(ActivityManager.getActivityManager().isTheAcitvity(NewQuickLoginActivity.class.getSimpleName())){
                        ActivityManager.getActivityManager().finishActivity(NewQuickLoginActivity.class);
                    }
                    IndicatorHelper.indicator(0);
                    EventBus.getDefault().post(new EventMessage(129));
                    finish();
                }
                break;
            case R.id.img_pwd_visbile:
                isVisiblePwd = !isVisiblePwd;
                // After the display mode changes, the selection is moved to the end of the text so
                // the cursor stays after the last character.
                if (isVisiblePwd) {
                    imgPwdVisbile.setImageResource(R.mipmap.icon_eye_open);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edtPwd.setSelection(edtPwd.getText().toString().length());
                } else {
                    imgPwdVisbile.setImageResource(R.mipmap.icon_eye_cloose);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPwd.setSelection(edtPwd.getText().toString().length());
                }
                break;
            case R.id.img_pwdagain_visbile:
                isVisiblePwdAgan = !isVisiblePwdAgan;
                if (isVisiblePwdAgan) {
                    imgPwdagainVisbile.setImageResource(R.mipmap.icon_eye_open);
                    edtPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edtPwdAgain.setSelection(edtPwdAgain.getText().toString().length());
                } else {
                    imgPwdagainVisbile.setImageResource(R.mipmap.icon_eye_cloose);
                    edtPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPwdAgain.setSelection(edtPwdAgain.getText().toString().length());
                }
                break;
        }
    }
}
