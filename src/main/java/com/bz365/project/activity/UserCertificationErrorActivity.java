/*
 * Shows a fixed certification-error screen: it inflates one layout, binds its views, shows the
 * back button on a translucent toolbar, and closes when that button is tapped. It reads no extras
 * and loads no data.
 */
package com.bz365.project.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;

/**
 * Only toolbarBack and toolbarLayout are used in this class; the other bound fields are filled
 * during binding but never read here.
 */
public class UserCertificationErrorActivity extends BZBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_search)
    ImageButton toolbarSearch;
    @BindView(R.id.toolbar_right_img1)
    ImageButton toolbarRightImg1;
    @BindView(R.id.toolbar_right_img2)
    ImageButton toolbarRightImg2;
    @BindView(R.id.toolbar_right_img3)
    ImageButton toolbarRightImg3;
    @BindView(R.id.toolbar_right_text1)
    TextView toolbarRightText1;
    @BindView(R.id.toolbar_right_text2)
    TextView toolbarRightText2;
    @BindView(R.id.toolbar_right_text3)
    TextView toolbarRightText3;
    @BindView(R.id.toolbar_right_text4)
    TextView toolbarRightText4;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.img_benefit)
    ImageView imgBenefit;

    /**
     * The Intent carries no extras, so every launch shows the same screen.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,UserCertificationErrorActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.module_act_usercertification_error;
    }

    @Override
    public void initView(Bundle bundle) {
        // setContentView must come before ButterKnife.bind, because binding searches the
        // activity's window for each required id and would throw if the layout were not yet
        // attached.
        setContentView(R.layout.module_act_usercertification_error);
        ButterKnife.bind(this);

        toolbarBack.setVisibility(View.VISIBLE);
        // A translucent toolbar background lets the content beneath the toolbar show through.
        toolbarLayout.setBackgroundResource(R.color.translucent);
    }

    /**
     * Left empty: the screen has no values to read from the bundle and nothing to fetch.
     */
    @Override
    public void initValues(Bundle bundle) {

    }

    @Override
    public void loadData() {

    }

    /**
     * Takes no View argument because this is the only click handler, and the binding calls it with
     * no arguments.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }
}
