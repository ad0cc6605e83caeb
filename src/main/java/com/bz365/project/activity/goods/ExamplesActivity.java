/*
 * Shows the claim examples for one goodsId in a list. startAction launches the screen with the
 * "goodsId" extra, initView wires the back arrow and finds the ListView, and loadData posts the
 * request. handleResponse builds an ExamplesAdapter from a successful reply and sets it on the
 * list.
 */
package com.bz365.project.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ExamplesAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsClaimExampleApiBuilder;
import com.bz365.project.api.GetGoodsClaimExampleParser;

import retrofit2.Call;
import retrofit2.Response;

public class ExamplesActivity extends BZBaseActivity {
    private ListView mlistView;
    /**
     * Launching through this helper ensures the "goodsId" extra that loadData reads is present.
     */
    public static void startAction(Context context, String goodsId) {
        Intent intent = new Intent(context, ExamplesActivity.class);
        intent.putExtra("goodsId",goodsId);
        context.startActivity(intent);
    }
    @Override
    public void initValues(Bundle savedInstanceBundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_examples);
        ButterKnife.bind(this);
        ImageView img_left = (ImageView) findViewById(R.id.left_img);
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExamplesActivity.this.finish();
            }
        });
        mlistView = (ListView) findViewById(R.id.lv_claim) ;
    }

    @Override
    public void loadData() {
        // getExtras() is dereferenced directly, so the intent must carry extras; a missing goodsId
        // gives "".
        String goodsId = getIntent().getExtras().getString("goodsId", "");
        GetGoodsClaimExampleApiBuilder builder = new GetGoodsClaimExampleApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsClaimExample(signParameter(builder,goodsId));
        String url = "ware/getGoodsClaimExample";
        postData(url);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object t) {
        super.handleResponse(this.call, response, url, t);
        // Only the reply whose url key matches the request posted in loadData is handled.
        if ("ware/getGoodsClaimExample".equals(url)) {
            GetGoodsClaimExampleParser parser = (GetGoodsClaimExampleParser) response.body();
            if (parser.isSuccessful()) {
                // A new adapter is set for each successful reply, replacing any earlier one.
                ExamplesAdapter adapter = new ExamplesAdapter(this,parser.data);
                mlistView.setAdapter(adapter);
            }
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_examples;
    }
}
