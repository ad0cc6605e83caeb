/*
 * Shows a document URL inside a PdfFragment placed in the framl container, with a back button in
 * the toolbar. initValues reads the URL, the title and the IS_FROM_PK_RESULT flag from the intent
 * extras, and initView depends on them. The flag picks the toolbar title, and the URL decides the
 * fragment's arguments. The fragment is reused if it is already present; otherwise it is added.
 */
package com.bz365.project.activity;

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
import com.bz365.project.fragment.PdfFragment;

public class PdfActivity extends BZBaseActivity {
    @BindView(R.id.toolbar_back)
    ImageButton mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right_text1)
    TextView mToolbarRightText1;
    @BindView(R.id.toolbar_right_text2)
    TextView mToolbarRightText2;
    @BindView(R.id.toolbar_right_img1)
    ImageButton mToolbarRightImg1;
    @BindView(R.id.toolbar_right_img2)
    ImageButton mToolbarRightImg2;
    @BindView(R.id.toolbar_layout)
    Toolbar mToolbarLayout;
    @BindView(R.id.toolbar_right_text3)
    TextView mToolbarRightText3;
    @BindView(R.id.toolbar_search)
    ImageButton mToolbarSearch;
    @BindView(R.id.framl)
    FrameLayout mFraml;
    private PdfFragment policitem;
    private String mUrl;
    private String mTitle;
    /**
     * When true, the toolbar shows the passed title instead of the fixed one set in initToolbar.
     */
    private boolean mIsFromPkResult;

    @Override
    public int bindLayoutId() {
        return R.layout.module_act_setting;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Without extras the fields keep their defaults. With extras, missing keys give empty
        // strings and false.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            mUrl = bundle.getString("USEFUL", "");
            mTitle=bundle.getString("title", "");
            mIsFromPkResult = bundle.getBoolean("IS_FROM_PK_RESULT", false);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Uses bindLayoutId's layout, then binds the views to it.
        setContentView(bindLayoutId());
        ButterKnife.bind(this);
        mToolbarBack.setVisibility(View.VISIBLE);
        if(!mIsFromPkResult){
            initToolbar();
        }else {
            mToolbarTitle.setText(mTitle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Reuses the fragment if this activity already created one, or the one restored into framl.
        if (policitem == null && getSupportFragmentManager().findFragmentById(R.id.framl) instanceof PdfFragment) {
            policitem = (PdfFragment) getSupportFragmentManager().findFragmentById(R.id.framl);
        }
        if (policitem == null) {
            policitem =new PdfFragment();
        }
        // headImgUrl carries the document URL, and isClose is set to true only when the URL does
        // not contain ".pdf". Example: a URL ending in .html gets isClose true, while one ending
        // in .pdf gets no isClose key.
        Bundle MActiveBundle = new Bundle();
        MActiveBundle.putString("headImgUrl", mUrl);
        if(!mUrl.contains(".pdf")){
            MActiveBundle.putBoolean("isClose", true);
        }
        policitem.setArguments(MActiveBundle);
        // An already added fragment is hidden and shown in one transaction rather than being added
        // to framl twice. commitAllowingStateLoss lets the commit go through even after state was
        // saved, but the change is then not kept in that saved state.
        if (policitem.isAdded()) {
            transaction.hide(policitem).show(policitem).commitAllowingStateLoss();
        } else {
            transaction.add(R.id.framl, policitem).commitAllowingStateLoss();
        }
    }


    @Override
    public void loadData() {

    }
    /**
     * Sets the fixed toolbar title used when mIsFromPkResult is false.
     */
    private void initToolbar() {
        mToolbarTitle.setText("保险条款");
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
