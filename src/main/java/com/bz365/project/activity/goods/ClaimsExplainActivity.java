/*
 * Lists the claim process steps for the product whose id arrives as the "goodsId" extra. loadData
 * stores a signed getGoodsClaim request in the inherited call field and posts it under
 * "ware/getGoodsClaim". handleResponse then reads the parsed body, shows the right-hand link only
 * when examples exist, and fills the list. The link opens ExamplesActivity for the same product
 * id.
 */
package com.bz365.project.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ClaimsExplainAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsClaimApiBuilder;
import com.bz365.project.api.GetGoodsClaimParser;

import retrofit2.Call;
import retrofit2.Response;

public class ClaimsExplainActivity extends BZBaseActivity {
    private TextView textView;
    private ListView mlistView;

    /**
     * Puts the id under goodsId, the key read by loadData, handleResponse and the link click
     * handler.
     */
    public static void startAction(Context context, String goodsID) {
        Intent intent = new Intent(context, ClaimsExplainActivity.class);
        intent.putExtra("goodsId", goodsID);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_claims_explain;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_claims_explain);
        // No fields here carry bind annotations, so the views below are looked up with
        // findViewById.
        ButterKnife.bind(this);
        ((ImageView) findViewById(R.id.left_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textView = (TextView) findViewById(R.id.right_txt);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id is read from the intent again at click time, defaulting to an empty
                // string if the key is missing.
                ExamplesActivity.startAction(ClaimsExplainActivity.this, getIntent().getExtras().getString("goodsId", ""));
            }
        });
        mlistView = (ListView) findViewById(R.id.lv_claim);
    }

    @Override
    public void loadData() {
        String goodsId = getIntent().getExtras().getString("goodsId", "");
        GetGoodsClaimApiBuilder getGoodsClaimApiBuilder = new GetGoodsClaimApiBuilder();
        // The request is assigned to the inherited call field before postData is invoked with the
        // endpoint path.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsClaim(signParameter(getGoodsClaimApiBuilder, goodsId));
        postData("ware/getGoodsClaim");
    }

    @Override
    public void handleResponse(Call call, Response response, String request, Object requestArgs) {
        // The stored request in this.call is passed up rather than the call argument.
        super.handleResponse(this.call, response, request, requestArgs);
        GetGoodsClaimParser parser = (GetGoodsClaimParser) response.body();
        // Only a value equal to 1 shows the example link; any other value hides it. The same flag,
        // as an int, is also given to the adapter.
        if (parser.data.isHaveClaimExample.equals(1)) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        mlistView.setAdapter(new ClaimsExplainAdapter(this, parser.data.claimProcessList, parser.data.isHaveClaimExample.intValue(), getIntent().getExtras().getString("goodsId", "")));
    }
}
