/*
 * Shows the user's profit balance and the wallet records of type "6", with a no-data view that
 * opens ReapIncomeActivity when tapped. The profit amount is read from the launching intent in
 * initValues. onResume writes it to the balance text and requests the records each time the screen
 * returns. handleResponse passes the reply to handleGetWalletRecordByUserId, which shows either
 * the list or the no-data view.
 */
package com.bz365.project.activity.userWallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.MyIncomeListViewAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.wallet.GetWalletRecordByUserIdBuilder;
import com.bz365.project.api.wallet.GetWalletRecordByUserIdParser;
import com.bz365.project.beans.WalletInfo;
import com.bz365.project.beans.WalletRecordInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyIncomeActivity extends BZBaseActivity implements View.OnClickListener {

    private LinearLayout noDataView;
    private WalletInfo walletInfo;
    private TextView txtBlance;
    private ListView mlistView;
    private String targetUrl;
    /**
     * Kept in hundredths; stays 0 when the intent has no walletInfo or no profit.
     */
    private Long profit = 0L;
    /**
     * List footer inflated once and reused for every reply.
     */
    private View bView;

    public MyIncomeActivity() {
    }

    public static void startAction(Context context, WalletInfo walletInfo) {
        Intent intent = new Intent(context, MyIncomeActivity.class);
        intent.putExtra("walletInfo", walletInfo);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Intent intent = getIntent();
        walletInfo = intent.getParcelableExtra("walletInfo");
        if (null != walletInfo) {
            if (null != walletInfo.expenseUrl) {
                targetUrl = walletInfo.expenseUrl;
            }
            if (null != walletInfo.profit) {
                profit = walletInfo.profit;
            }
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.activity_my_income);
        ButterKnife.bind(this);
        mlistView = findViewById(R.id.lv_income);
        txtBlance = findViewById(R.id.txt_blance);
        noDataView = findViewById(R.id.ll_norecord);
        bView = LayoutInflater.from(this).inflate(R.layout.list_bottom_view, null);
        findViewById(R.id.left_img).setOnClickListener(this);
        noDataView.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: profit 2500 becomes 25.0 after division by 100.0, which FloatUtil then formats.
        // profit is set only in initValues, so this text is the same on every resume.
        txtBlance.setText(FloatUtil.toTwoDianStringAndEnd(profit / 100.0));
        GetWalletRecordByUserIdBuilder wr = new GetWalletRecordByUserIdBuilder();
        // The type string goes to signParameter together with the builder, and the reply is
        // handled only under the tag given to postData.
        String type = "6";
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getWalletRecordByUserId
                (signParameter(wr, type));
        postData("userApi/getWalletRecordByUserId.action?");
    }

    @Override
    public void handleResponse(Call call, Response response, String urlType, Object builter) {
        super.handleResponse(this.call, response, urlType, builter);
        if (urlType.equals("userApi/getWalletRecordByUserId.action?")) {
            GetWalletRecordByUserIdParser parser = (GetWalletRecordByUserIdParser) response.body();
            handleGetWalletRecordByUserId(parser);
        }
    }


    /**
     * A successful reply with rows gets a new adapter and a visible list. A failed reply, a null
     * one or an empty one hides the list and shows the no-data view.
     */
    private void handleGetWalletRecordByUserId(GetWalletRecordByUserIdParser parser) {
        if (parser.isSuccessful()) {
            List<WalletRecordInfo> data = parser.data;
            if (null != data && data.size() != 0) {
                // 每次回到页面都会重新请求，底部视图只添加一次
                if (mlistView.getFooterViewsCount() == 0) {
                    mlistView.addFooterView(bView);
                }
                // Each reply builds a fresh adapter, so repeated resumes replace rows instead of
                // appending them.
                mlistView.setAdapter(new MyIncomeListViewAdapter(this, data));
                mlistView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            } else {
                //没有数据的情况时隐藏列表并展示无数据界面
                mlistView.setVisibility(View.INVISIBLE);
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            //没有数据的情况时隐藏列表并展示无数据界面
            mlistView.setVisibility(View.INVISIBLE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.ll_norecord:
                ReapIncomeActivity.startAction(MyIncomeActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    public void loadData() {

    }
}
