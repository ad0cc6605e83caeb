/*
 * Shows a promotion screen under a transparent status bar. Both promotion images open the same web
 * page in WebActivity. Back, from the system or the back image, goes to quick login when forced
 * login is on, or otherwise calls IndicatorHelper.indicator(0) when getHomeActivity() returns
 * false.
 */
package com.bz365.project.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.util.LoginFlagUtil;

public class AppHappyBirthdayActivity extends BZBaseActivity {

    @Override
    public int bindLayoutId() {
        return R.layout.act_app_happy_birthday;
    }

    @Override
    public void initValues(Bundle bundle) {

    }

    @Override
    public void initView(Bundle bundle) {
        // An argb value of all zeros makes the status bar fully transparent.
        BarUtils.setStatusBarColor(this, Color.argb(0,0,0,0));
        setContentView(R.layout.act_app_happy_birthday);
        // onClick is wired through Butter Knife, so it gets no clicks until bind runs.
        ButterKnife.bind(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The next screen depends on the login rule. With forced login, the quick login screen
        // opens; otherwise the indicator is set to 0 only when getHomeActivity() is false.
        if (LoginFlagUtil.isForcedLogin()) {
            NewQuickLoginActivity.startAction(this);
        } else {
            if (!getHomeActivity()) {
                IndicatorHelper.indicator(0);
            }
        }
        finish();
    }

    @OnClick({R.id.iv_save_money, R.id.iv_open_benefit, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The back image reuses onBackPressed, so it follows the same routing as the
                // system back key.
                onBackPressed();
                break;
            case R.id.iv_save_money:
            // Both images fall through to the same case and open the same page.
            case R.id.iv_open_benefit:
                WebActivity.startAction(this, "", "https://m.app.example/#/BirthdayGift", "");
                break;
            default:
                break;
        }
    }
}
