/*
 * Shows a list of claim entries fetched from the "appOrder/getClaimNoPolicy" endpoint, with a back
 * button and a link to the claims record screen. initView binds the views and attaches an empty
 * ClaimNoPolicyAdapter. loadData stores a signed Retrofit call in the inherited call field and
 * posts it under that endpoint key. handleResponse matches the same key and replaces the adapter's
 * data when the parser reports success. The adapter must exist before a response arrives, so
 * initView has to run before loadData delivers results.
 */
package com.bz365.project.activity.claim;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ClaimNoPolicyAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.claim.ClaimNoPolicyParser;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 无保单申请理赔
 */

public class AppClaimNoPolicyActivity extends BZBaseActivity {
    @BindView(R.id.img_back)
    ImageButton imgBack;
    @BindView(R.id.tv_my_claim)
    TextView tvMyClaim;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_no_claim)
    ImageView ivNoClaim;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(R.id.rc_no_claim)
    RecyclerView rcNoClaim;

    /**
     * Created empty in initView and filled only by handleResponse; it is where this screen's list
     * data lives.
     */
    private ClaimNoPolicyAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.app_claim_no_policy);
        ButterKnife.bind(this);
        adapter = new ClaimNoPolicyAdapter(null);
        rcNoClaim.setAdapter(adapter);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getClaimNoPolicy(signParameter(apiBuilder));
        // The key passed to postData must equal the string checked in handleResponse, or the reply
        // is never shown.
        postData("appOrder/getClaimNoPolicy");
    }

    @Override
    public void handleResponse(Call c, Response response, String primaryKey, Object object) {
        super.handleResponse(c, response, primaryKey, object);
        if ("appOrder/getClaimNoPolicy".equals(primaryKey)) {
            ClaimNoPolicyParser claimNoPolicyParser = (ClaimNoPolicyParser) response.body();
            if (claimNoPolicyParser.isSuccessful()) {
                adapter.setNewData(claimNoPolicyParser.data);
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tv_my_claim})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_my_claim:
                startActivity(ClaimsRecordActivity.class,null);
                break;
        }
    }
}
