/*
 * Shows the password management screen: a back button, a change-password entry and a gesture
 * entry, all handled by one onClick. On start it reads the current user from UserInfoInstance.
 * When no password is stored, it relabels the change entry as a prompt to set one. Tapping that
 * entry routes by what the account holds. With no password and no mobile it goes to mobile
 * binding, with no password but a mobile to the find-password screen, and with a password to the
 * change-password screen.
 */
package com.bz365.project.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.userInfo.ChangeBindingMobileActivity;
import com.bz365.project.activity.userInfo.NewChangePasswordActivity;
import com.bz365.project.activity.userInfo.NewFindPasswordActivity;

public class ManagementPwdActivity extends BZBaseActivity implements View.OnClickListener {

    private String password;
    /**
     * User snapshot taken in initView and used only for the label; onClick reads UserInfoInstance
     * again.
     */
    private UserInfoParse.UserInfo userInfo;
    private TextView gestureModify;
    private boolean isSetPsw;
    private TextView changePwd;

    public static void startAction(Context context){
        context.startActivity(new Intent(context,ManagementPwdActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_management_pwd);
        ButterKnife.bind(this);

        changePwd = findViewById(R.id.txt_changepw);
        changePwd.setOnClickListener(this);

        gestureModify = findViewById(R.id.txt_gesture_modify);
        gestureModify.setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        userInfo = UserInfoInstance.getInstance().getUserInfo();
        // A null or zero-length password counts as unset; otherwise the layout's own text stays.
        if(userInfo.getPassword()==null||userInfo.getPassword().length()==0){

            changePwd.setText("设置账户密码");

        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_management_pwd;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                    finish();
                break;
            case R.id.txt_gesture_modify:
                    Bundle b = new Bundle();
                    b.putBoolean("MODIFY_GESTURE", true);
                break;
            case R.id.txt_changepw:
                // The user is read again at click time, so a password or mobile set on another
                // screen since initView is taken into account.
                if(StringUtil.isEmpty(UserInfoInstance.getInstance().getUserInfo().getPassword())){
                    if(StringUtil.isEmpty(UserInfoInstance.getInstance().getUserInfo().getMobile())){
                        // With neither a password nor a mobile number, the mobile binding screen
                        // is opened with the argument 2.
                        ChangeBindingMobileActivity.startAction(this,2);
                    }else {
                        Bundle bundle = new Bundle();
                        // The IS_SETTING_PWD flag travels in the bundle to
                        // NewFindPasswordActivity, opened through the base class's
                        // startActivity(Class, Bundle).
                        bundle.putBoolean("IS_SETTING_PWD", true);
                        startActivity(NewFindPasswordActivity.class, bundle);
                    }
                }else {
                    // An existing password, even with no mobile, goes straight to the change
                    // screen.
                    NewChangePasswordActivity.startAction(this);
                }
                break;

        }
    }
}
