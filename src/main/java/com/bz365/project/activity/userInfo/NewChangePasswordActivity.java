/*
 * Handles changing the signed-in user's password with three text fields: old password, new
 * password and confirmation. Each field has a clear icon that is visible only while the field has
 * text, and a text watcher enables or disables the submit button through canClick. changePwd
 * checks the format, emptiness, match and difference rules, then sends the MD5 digests of all
 * three values to "appUser/changePassword". handleResponse closes the screen when the server
 * reports success.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.MD5;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.CheckPasswordUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登录的修改密码页面
 */
public class NewChangePasswordActivity extends BZBaseActivity implements View.OnClickListener {
    /**
     * The old-password field is found by the edt_mobile ID and its clear icon by deletePhone.
     */
    private EditText oldpassword_edt, password_edt, repassword_edt;
    private TextView set_new_password;
    private ImageView deletePhone, delete_password, delete_re_password;
    /**
     * Set by MyTextWatcher after each edit; the submit click does nothing while it is false.
     */
    private boolean canClick;
    private TextView txt_action_findpwd;

    /**
     * Starts this screen from any Context; no extras are needed.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, NewChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_new_change_password;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(bindLayoutId());
        ButterKnife.bind(this);
        ImageView left_img = findViewById(R.id.left_img);
        deletePhone = findViewById(R.id.deletePhone);
        deletePhone.setOnClickListener(this);
        delete_password = findViewById(R.id.delete_password);
        delete_re_password = findViewById(R.id.delete_re_password);
        delete_password.setOnClickListener(this);
        delete_re_password.setOnClickListener(this);
        oldpassword_edt = findViewById(R.id.edt_mobile);
        password_edt = findViewById(R.id.edt_password);
        repassword_edt = findViewById(R.id.edt_re_password);
        set_new_password = findViewById(R.id.txt_sure);
        txt_action_findpwd = findViewById(R.id.txt_action_findpwd);
        txt_action_findpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewFindPasswordActivity.startAction(NewChangePasswordActivity.this);
            }
        });
        // Each watcher gets the clear icon of the field it watches, so typing shows only that
        // field's icon.
        repassword_edt.addTextChangedListener(new MyTextWatcher(delete_re_password));
        password_edt.addTextChangedListener(new MyTextWatcher(delete_password));
        oldpassword_edt.addTextChangedListener(new MyTextWatcher(deletePhone));
        left_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        set_new_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canClick) {
                    changePwd();
                }
            }
        });

    }
    /**
     * 修改密码
     */
    private void changePwd() {
        // All three values are trimmed, so surrounding spaces are neither checked nor hashed.
        String oldpwd = oldpassword_edt.getText().toString().trim();
        String newpwd = password_edt.getText().toString().trim();
        String repwd = repassword_edt.getText().toString().trim();
        // The format check on the new password runs before the empty checks, and a failure stops
        // at this toast.
        if (!CheckPasswordUtil.checkPassword(newpwd)){
            showToast("密码请输入6-18位数字+字母");
            return;
        }
        if (StringUtil.isEmpty(oldpwd)) {
            ToastUtil.showToast(NewChangePasswordActivity.this, getString(R.string.txt_remind_input_oldpwd));
        } else if (StringUtil.isEmpty(newpwd)) {
            ToastUtil.showToast(NewChangePasswordActivity.this, getString(R.string.txt_remind_input_newpwd));
        } else if (StringUtil.isEmpty(repwd)) {
            ToastUtil.showToast(NewChangePasswordActivity.this, "请再次输入新密码");
        } else if (!newpwd.equals(repwd)) {
            ToastUtil.showToast(NewChangePasswordActivity.this, "两次密码输入不一致");
        } else if (oldpwd.equals(newpwd)) {
            ToastUtil.showToast(NewChangePasswordActivity.this, "新旧密码不能一致");
        } else {
            showProgress();
            // Plain-text passwords are never sent; each of the three is replaced by its MD5 digest
            // before signing.
            String oldGet5 = MD5.getMessageDigest(oldpwd.getBytes());
            String newGet5 = MD5.getMessageDigest(newpwd.getBytes());
            String reGet5 = MD5.getMessageDigest(repwd.getBytes());
            PublicParamsBuilder mPublicParamsBuilder = new PublicParamsBuilder(12);
            call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.ChangePassword.class).getParameter
                    (signParameter(mPublicParamsBuilder, oldGet5, newGet5, reGet5));
            // The tag must match the one handleResponse checks, or the success branch never runs.
            postData("appUser/changePassword", mPublicParamsBuilder.getBlackBox());
        }
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object result) {
        super.handleResponse(this.call, response, tag, result);
        // The screen only closes on a successful reply; on failure it stays open with the fields
        // unchanged.
        if (tag.equals("appUser/changePassword"))//修改密码
            if (((BaseParser) response.body()).isSuccessful()) {
                ToastUtil.showToast(getApplicationContext(), "修改成功，请妥善保管好您的新密码");
                finish();
            }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deletePhone:
                // Clearing the text also triggers afterTextChanged, which hides the icon again and
                // turns canClick off.
                oldpassword_edt.setText("");
                deletePhone.setVisibility(View.GONE);
                break;
            case R.id.delete_password:
                password_edt.setText("");
                delete_password.setVisibility(View.GONE);
                break;
            case R.id.delete_re_password:
                repassword_edt.setText("");
                delete_re_password.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shared by all three fields; it updates its own field's clear icon and recomputes the submit
     * state after every edit.
     */
    class MyTextWatcher implements TextWatcher {
        private View mView;

        public MyTextWatcher(View view) {
            mView = view;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String opsd = s.toString().trim();
            if (opsd.length() > 0) {
                mView.setVisibility(View.VISIBLE);
            } else {
                mView.setVisibility(View.GONE);
            }
            // Submit is enabled only when the edited field and both new-password fields are
            // non-empty after trimming. Editing the old-password field therefore checks all three,
            // while an edit to the new or confirmation field does not check the old one, which
            // changePwd still verifies.
            if (StringUtil.isEmpty(opsd) ||
                    StringUtil.isEmpty(password_edt.getText().toString().trim()) ||
                    StringUtil.isEmpty(repassword_edt.getText().toString().trim())) {
                set_new_password.setBackgroundResource(R.mipmap.btn_login_enable);
                set_new_password.setTextColor(Color.parseColor("#99ffffff"));
                canClick = false;
            } else {
                set_new_password.setBackgroundResource(R.mipmap.btn_bg_login);
                set_new_password.setTextColor(Color.parseColor("#ffffff"));
                canClick = true;
            }
        }
    }
}
