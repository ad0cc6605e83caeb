/*
 * Redeems a code typed by the user in two network steps. The submit view sends the code to
 * "exchange/toExchange", and handleResponse routes each reply by the tag its request was posted
 * with. The first reply's exchangeType ("sell", "product" or "list") picks a second request for
 * the same code. That second reply opens a web page, a goods detail screen, or
 * ExchangeItemActivity with the coupon list. The submit view is disabled while the first request
 * runs and is enabled again when its reply is handled.
 */
package com.bz365.project.activity.userWallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.ExchangeCouponParser;
import com.bz365.project.api.ExchangeGoodsParser;
import com.bz365.project.api.ExchangeWebParser;
import com.bz365.project.api.ToExchangeParser;
import com.bz365.project.api.place.DoExchangeApiBuilder;
import com.bz365.project.api.place.GetExchangeApiBuilder;
import com.bz365.project.util.business.goods.GoodsAction;

import retrofit2.Call;
import retrofit2.Response;

public class ExchangeActivity extends BZBaseActivity {

    @BindView(R.id.amount_edt)
    EditText amountEdt;

    @BindView(R.id.txt_withdraw)
    TextView txtWithdraw;

    /**
     * Opens the screen with no extras; everything it needs comes from the user's input.
     */
    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, ExchangeActivity.class));
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        // Keeps the submit view enabled only while the input holds at least one character.
        amountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    txtWithdraw.setEnabled(true);
                }else{
                    txtWithdraw.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void handleResponse(Call call, Response response, final String TAG, Object requestData) {
        super.handleResponse(this.call, response, TAG, requestData);
        // Each tag must equal the string given to postData when the matching request was sent, or
        // the reply is only seen by the base class.
        if (TAG.equals("exchange/toExchange")) {
            handleExchange((ToExchangeParser) response.body());
        } else if (TAG.equals("exchange/getSell")) {
            handleExchangeWeb((ExchangeWebParser) response.body());
        } else if (TAG.equals("exchange/getProduct")) {
            handleExchangeGoods((ExchangeGoodsParser) response.body());
        } else if (TAG.equals("exchange/couponList")) {
            handleExchangeCoupon((ExchangeCouponParser) response.body());
        }
    }

    /**
     * The code is read again from the input field for the second request, so an edit made between
     * the two steps changes what is sent. An exchangeType other than the three handled sends
     * nothing more.
     */
    private void handleExchange(ToExchangeParser response) {
        if (response.isSuccessful() && response.data != null && response.data.exchangeType != null) {
            if ("sell".equals(response.data.exchangeType)) {
                GetExchangeApiBuilder builder = new GetExchangeApiBuilder();
                // The signed parameters carry both the code and the exchangeType returned by the
                // server.
                call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getSell(signParameter(builder, amountEdt.getText().toString().trim(), response.data.exchangeType));
                postData("exchange/getSell");
            } else if ("product".equals(response.data.exchangeType)) {
                GetExchangeApiBuilder builder = new GetExchangeApiBuilder();
                call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getProduct(signParameter(builder, amountEdt.getText().toString().trim(), response.data.exchangeType));
                postData("exchange/getProduct");
            } else if ("list".equals(response.data.exchangeType)) {
                GetExchangeApiBuilder builder = new GetExchangeApiBuilder();
                call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).couponList(signParameter(builder, amountEdt.getText().toString().trim(), response.data.exchangeType));
                postData("exchange/couponList");
            }
            // Re-enabled in both branches so the user can submit again after any first-step reply.
            txtWithdraw.setEnabled(true);
        } else {
            // A failed reply with no message shows nothing.
            if (!StringUtil.isEmpty(response.getMessage())) {
                showToast(response.getMessage());
            }
            txtWithdraw.setEnabled(true);
        }
    }

    private void handleExchangeWeb(ExchangeWebParser response) {
        if (response.isSuccessful() && response.data != null) {
            WebActivity.startAction(this, response.data.title, response.data.url, response.data.sharekey);
        } else if (!StringUtil.isEmpty(response.getMessage())) {
            showToast(response.getMessage());
        }
    }

    private void handleExchangeGoods(ExchangeGoodsParser response) {
        ExchangeGoodsParser.DataBean dataBean = response.data;
        if (response.isSuccessful() && dataBean != null) {
            GoodsAction.startGoodsDetailCode(dataBean.templateId, dataBean.goodsId, amountEdt.getText().toString().trim(), this, dataBean.goodsName);
        } else if (!StringUtil.isEmpty(response.getMessage())) {
            showToast(response.getMessage());
        }
    }

    private void handleExchangeCoupon(ExchangeCouponParser response) {
        // An empty or missing coupon list falls back to the server message instead of opening the
        // list screen.
        if (response.isSuccessful() && response.data != null && response.data.size() > 0) {
            ExchangeItemActivity.start(this, response.data, amountEdt.getText().toString().trim());
        } else if (!StringUtil.isEmpty(response.getMessage())) {
            showToast(response.getMessage());
        }
    }

    @OnClick({R.id.left_img, R.id.txt_fqa, R.id.txt_get_income, R.id.txt_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.txt_fqa:
                ExchangerecordActivity.start(this);
                break;
            case R.id.txt_get_income:
                ExchangerulesActivity.startAction(this);
                break;
            case R.id.txt_withdraw:
                // Disabled before validation; with an empty code the method returns early and the
                // view stays disabled until the text watcher sees non-empty text again.
                txtWithdraw.setEnabled(false);
                String amount = amountEdt.getText().toString().trim();
                if (StringUtil.isEmpty(amount)) {
                    ToastUtil.showToast(this, "请输入正确兑换码");
                    return;
                }
                DoExchangeApiBuilder builder = new DoExchangeApiBuilder();
                call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).toExchange(signParameter(builder, amount));
                // This tag sends the reply to handleExchange, which starts the second step.
                postData("exchange/toExchange", "", true);
                break;
        }
    }
}
