/*
 * Sets up the toolbar and the home button in initView, logs the page visit from loadData with the
 * paid order's id, and sends every click to onClick. Nothing is passed in: the order id comes from
 * the shared SaveInfoUtil.payShow, so that must be set before the screen loads for the id to
 * appear.
 */
package com.bz365.project.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.bean.PayShow;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.project.R;

/**
 * Shown when the order was paid but the insurer turned the policy down (policy status 5 while
 * waiting after payment): the premium goes back to the payer. Both buttons lead to the home
 * screen.
 */
public class PaymentInsureErrorActivity extends BZBaseActivity implements View.OnClickListener {

    /**
     * Adds no extras, because loadData reads the order from SaveInfoUtil.payShow.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, PaymentInsureErrorActivity.class));
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_payment_insure_error;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_payment_insure_error);
        ImageButton toolbarBack = findViewById(R.id.toolbar_back);
        // The toolbar back button and back_home share this activity as their listener, so both
        // take the same path.
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarBack.setOnClickListener(this);
        findViewById(R.id.back_home).setOnClickListener(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText("投保结果页");
    }

    @Override
    public void loadData() {
        PayShow payShow = SaveInfoUtil.payShow;
        // If payShow is null, the parameter goes out as "orderId=" with an empty value instead of
        // failing. For example, order id 42 gives "orderId=42".
        getPageInfoWithParameter("投保失败", "149", "orderId=" + (payShow != null ? payShow.getOrderId() : ""));
    }

    @Override
    public void onClick(View view) {
        // Calls IndicatorHelper.indicator with 0 before finishing, whichever button was clicked.
        IndicatorHelper.indicator(0);
        finish();
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }
}
