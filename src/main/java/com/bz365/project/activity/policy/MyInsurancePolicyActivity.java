/*
 * Hosts a single PolicyFragment that is created in initValues with "ishistory" set to true and the
 * "policyitem" extra. It is attached in initView through a transaction begun in initValues, so
 * initValues must run before initView. The "txt_all" button is enabled and dark only while the
 * user is logged in, and this is checked on every resume. Tapping it logs an event and opens
 * PolicyTellActivity, and the close image finishes the activity.
 */
package com.bz365.project.activity.policy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.R;
import com.bz365.project.fragment.PolicyFragment;

import de.greenrobot.event.EventBus;

public class MyInsurancePolicyActivity extends BZBaseActivity implements View.OnClickListener {
    private FragmentManager fragmentManager;
    /**
     * Begun in initValues and committed once in initView; a transaction cannot be committed twice.
     */
    private FragmentTransaction transaction;
    private PolicyFragment policyFragment;
    private TextView txt_all;
    private ImageView img_finish;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, MyInsurancePolicyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_myinsurancepolicy;
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // "1" is used only when the intent has no extras at all.
        String policyitem = "1";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If extras exist but lack "policyitem", getString returns null, and that replaces the
            // "1" default.
            policyitem = bundle.getString("policyitem");
        }
        // Always true on a fresh instance, since the field starts out null.
        if (policyFragment == null) {
            policyFragment = new PolicyFragment();
            Bundle args = new Bundle();
            args.putBoolean("ishistory", true);
            args.putString("policyitem", policyitem);
            policyFragment.setArguments(args);
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(bindLayoutId());
        ButterKnife.bind(this);

        txt_all = (TextView) findViewById(R.id.txt_all);
        txt_all.setOnClickListener(this);
        img_finish = (ImageView) findViewById(R.id.img_finish);
        img_finish.setOnClickListener(this);

        // After recreation the manager can already hold a PolicyFragment in the container; taking
        // it avoids adding a second copy on top of it.
        if (fragmentManager.findFragmentById(R.id.policy_fragment) instanceof PolicyFragment) {
            policyFragment = (PolicyFragment) fragmentManager.findFragmentById(R.id.policy_fragment);
        }
        if(policyFragment.isAdded()){
            // Hiding and then showing in one transaction leaves an already added fragment visible
            // without adding it again; commitAllowingStateLoss lets the commit run even after
            // state is saved.
            transaction.hide(policyFragment).show(policyFragment).commitAllowingStateLoss();
        }else{
            transaction.add(R.id.policy_fragment, policyFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so a login made in another screen enables the button on return;
        // the disabled colour is the same gray with alpha 0x80, about half opacity.
        if (UserInfoInstance.getInstance().isLogin()) {
            txt_all.setTextColor(Color.parseColor("#333333"));
            txt_all.setEnabled(true);
        } else {
            txt_all.setTextColor(Color.parseColor("#80333333"));
            txt_all.setEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_all:
                postEventLogAction("dx_policy_tellTa",null);
                startActivity(PolicyTellActivity.class, null);
                break;
            case R.id.img_finish:
                finish();
                break;
        }
    }
}
