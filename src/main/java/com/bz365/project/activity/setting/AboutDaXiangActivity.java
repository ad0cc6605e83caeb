/*
 * Shows an "about" screen: a toolbar over a single AboutFragment placed in the framl container of
 * the module_act_setting layout. initView sets the layout, binds the annotated views, then sets up
 * the toolbar and then the fragment. That order matters because both helpers use views that exist
 * only after setContentView and bind. The back button is the one click target wired here, and it
 * closes the activity.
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
import com.bz365.project.fragment.AboutFragment;

public class AboutDaXiangActivity extends BZBaseActivity {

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
     * Cached fragment, null until initFragment runs; after recreation it is recovered from the
     * fragment manager instead of being created again.
     */
    private AboutFragment aboutFragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.module_act_setting);
        // Must follow setContentView, since the @BindView ids are looked up in the content view; a
        // missing id throws, so afterwards every bound field is non-null.
        ButterKnife.bind(this);
        initToolbar();
        initFragment();

    }

    private void initToolbar() {
        //正常都会有back键，如果没有，就自己把这行代码删除
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(getResources().getString(R.string.title_aboutFragment));
    }

    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager may already hold an AboutFragment in framl;
        // reusing it avoids stacking a second copy, and the instanceof check keeps any other
        // fragment type there from being cast.
        if (aboutFragment == null && getSupportFragmentManager().findFragmentById(R.id.framl) instanceof AboutFragment) {
            aboutFragment = (AboutFragment) getSupportFragmentManager().findFragmentById(R.id.framl);
        }
        if (aboutFragment == null) aboutFragment = new AboutFragment();
        // An already added fragment is hidden and shown in one transaction, leaving it visible;
        // otherwise it is added to framl. commitAllowingStateLoss commits even after state is
        // saved, but this transaction is lost if the activity is restored from that state.
        if (aboutFragment.isAdded()) {
            transaction.hide(aboutFragment).show(aboutFragment).commitAllowingStateLoss();
        } else {
            transaction.add(R.id.framl, aboutFragment).commitAllowingStateLoss();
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


    /**
     * Only toolbar_back is registered, so the switch ends the activity on it and ignores any other
     * id.
     */
    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
