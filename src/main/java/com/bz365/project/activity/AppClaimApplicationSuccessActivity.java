/*
 * Shows a screen with a titled toolbar and a check button, keeping the claim id read from the
 * "data" extra. Back just closes the screen. The check button opens ClaimDetailsActivity for that
 * id and then closes this screen. loadData fetches nothing.
 */
package com.bz365.project.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.activity.claim.ClaimDetailsActivity;

import retrofit2.Call;
import retrofit2.Response;

public class AppClaimApplicationSuccessActivity extends BZBaseActivity {
    /**
     * Stays null when there are no extras, and is passed unchanged to
     * ClaimDetailsActivity.startAction.
     */
    private String claimId;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public void loadData() {
    }

    @Override
    public void initValues(Bundle bundle) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.claimId = extras.getString("data");
        }
    }

    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.module_act_claimapplication_success);
        ButterKnife.bind(this);
        this.toolbarTitle.setText("理赔");
        this.toolbarBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleResponse(Call call, Response response, String str, Object obj) {
        super.handleResponse(this.call, response, str, obj);
    }

    @OnClick({R.id.toolbar_back, R.id.imb_check_claim})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids other than the two listed in @OnClick fall through and do nothing.
        if (id != R.id.imb_check_claim) {
            if (id == R.id.toolbar_back) {
                finish();
                return;
            }
            return;
        }
        // Starts the details screen, then finishes this one, so going back from the details does
        // not return here.
        ClaimDetailsActivity.startAction(this, this.claimId);
        finish();
    }

    /**
     * Returns the same layout that initView sets.
     */
    @Override
    public int bindLayoutId() {
        return R.layout.module_act_claimapplication_success;
    }
}
