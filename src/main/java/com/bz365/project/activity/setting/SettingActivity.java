/*
 * Hosts the settings screen: a toolbar over a SettingFragment placed in the framl container of the
 * module_act_setting layout. initView sets the layout and binds views. It then adds or reuses the
 * fragment and configures the toolbar, turning the third right-side text into a link to the FAQ
 * screen. The back button and that text both lead to onViewClicked, which tells them apart by id.
 */
package com.bz365.project.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.fragment.SettingFragment;

public class SettingActivity extends BZBaseActivity {

    @BindView(R.id.toolbar_search)
    ImageButton mToolbarSearch;
    @BindView(R.id.toolbar_back)
    ImageButton mToolbarBack;
    @BindView(R.id.toolbar_right_img1)
    ImageButton mToolbarRightImg1;
    @BindView(R.id.toolbar_right_img2)
    ImageButton mToolbarRightImg2;
    @BindView(R.id.toolbar_right_text1)
    TextView mToolbarRightText1;
    @BindView(R.id.toolbar_right_text2)
    TextView mToolbarRightText2;
    @BindView(R.id.toolbar_right_text3)
    TextView mToolbarRightText3;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_layout)
    Toolbar mToolbarLayout;
    @BindView(R.id.framl)
    FrameLayout mFraml;
    /**
     * Cached fragment; taken from the fragment manager when one survives recreation, otherwise
     * created once.
     */
    private SettingFragment settingFragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.module_act_setting);
        // Binding must precede both helpers, which read bound fields.
        ButterKnife.bind(this);
        initFragment();
        initToolbar();

    }

    private void initToolbar() {
        //正常都会有back键，如果没有，就自己把这行代码删除
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(getResources().getString(R.string.setting));
        // The text is shown with the FAQ title at 12 sp; passing null for every side removes any
        // drawables the shared toolbar layout places beside it.
        mToolbarRightText3.setVisibility(View.VISIBLE);
        mToolbarRightText3.setText(getResources().getString(R.string.title_walletfqactivity));
        mToolbarRightText3.setTextSize(12);
        mToolbarRightText3.setCompoundDrawables(null,null,null,null);

    }

    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Assumes any fragment found in framl is a SettingFragment; another type there would throw
        // ClassCastException on this cast.
        if (settingFragment == null) settingFragment = (SettingFragment) getSupportFragmentManager().findFragmentById(R.id.framl);
        if (settingFragment == null) settingFragment = new SettingFragment();
        // An added fragment is hidden and shown in one transaction, leaving it visible; otherwise
        // it is added. commitAllowingStateLoss also commits after state is saved, but the
        // transaction is lost if that state is restored.
        if (settingFragment.isAdded()) {
            transaction.hide(settingFragment).show(settingFragment).commitAllowingStateLoss();
        } else {
            transaction.add(R.id.framl, settingFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int bindLayoutId() {
        return R.layout.module_act_setting;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }


    @OnClick({R.id.toolbar_back, R.id.toolbar_right_text3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right_text3:
                // The dx_setting_question event is logged before the FAQ screen opens.
                postEventLogAction("dx_setting_question", null);
                FQActivity.startAction(this);
                break;
        }
    }
}
