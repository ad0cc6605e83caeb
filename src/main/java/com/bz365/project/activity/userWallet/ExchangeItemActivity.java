/*
 * Shows the coupons an exchange code can be redeemed for and submits that code. start packs the
 * list as a parcelable array list under "mData" and the code under "exchangeCode". initValues
 * reads both back and builds the adapter that initView attaches. Either submit view disables both
 * buttons and sends "exchange/doExchange". handleResponse then re-enables them and shows a toast
 * on success.
 */
package com.bz365.project.activity.userWallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ExchangeitemAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.place.DoExchangeApiBuilder;
import com.bz365.project.beans.ExchangeCouponBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ExchangeItemActivity extends BZBaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.txt_withdraw)
    TextView txt_withdraw;
    @BindView(R.id.txt_withdraw_bottom)
    TextView txt_withdraw_bottom;
    @BindView(R.id.img_back)
    ImageButton imgBack;

    private ExchangeitemAdapter adpater;

    private String exchangeCode;
    private List<ExchangeCouponBean> mList = new ArrayList<>();

    @Override
    public int bindLayoutId() {
        return R.layout.act_changeitem;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        exchangeCode = getIntent().getStringExtra("exchangeCode");
        // Replaces the default empty list with the list that start put in the intent.
        mList = getIntent().getParcelableArrayListExtra("mData");
        adpater = new ExchangeitemAdapter(this, mList);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_changeitem);
        ButterKnife.bind(this);
        listview.setAdapter(adpater);

        // The list size decides which submit view is shown.
        setButtonMargen(mList.size());


    }

    private void setButtonMargen(int size) {
        // Up to three items show the inline view, and more show the bottom one; for example 3
        // items use txt_withdraw and 4 use txt_withdraw_bottom.
        if (size <= 3) {
            txt_withdraw.setVisibility(View.VISIBLE);
            txt_withdraw_bottom.setVisibility(View.GONE);
        } else {
            txt_withdraw.setVisibility(View.GONE);
            txt_withdraw_bottom.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Sends only the code entered on the previous screen; no item from the list is part of the
     * request.
     */
    private void doExchange() {
        DoExchangeApiBuilder builder = new DoExchangeApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).doExchange(signParameter(builder, exchangeCode));
        postData("exchange/doExchange", "", true);
    }

    @Override
    public void handleResponse(Call call, Response response, final String TAG, Object requestData) {
        super.handleResponse(this.call, response, TAG, requestData);
        if (TAG.equals("exchange/doExchange")) {
            // Both views are re-enabled whatever the outcome so the user can retry; a failed reply
            // shows no toast here.
            txt_withdraw_bottom.setEnabled(true);
            txt_withdraw.setEnabled(true);
            BaseParser baseParser = (BaseParser) response.body();
            if (baseParser.isSuccessful()) {
                ToastUtil.showToast(this, "兑换成功，去“我的优惠券”查看");
            }
        }
    }

    public static void start(Context contex, List<ExchangeCouponBean> datas, String exchangeCode) {
        Intent intent = new Intent(contex, ExchangeItemActivity.class);
        // The cast needs datas to be an ArrayList; ExchangeActivity passes the parser's data list.
        intent.putParcelableArrayListExtra("mData", (ArrayList<? extends Parcelable>) datas);
        intent.putExtra("exchangeCode", exchangeCode);
        contex.startActivity(intent);
    }

    @OnClick({R.id.img_back, R.id.txt_withdraw, R.id.txt_withdraw_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_withdraw:
            case R.id.txt_withdraw_bottom:
                // Both views are disabled so neither can send a second request while one is
                // pending.
                txt_withdraw_bottom.setEnabled(false);
                txt_withdraw.setEnabled(false);
                doExchange();
                break;
        }
    }
}
