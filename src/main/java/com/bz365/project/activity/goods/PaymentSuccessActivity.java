package com.bz365.project.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.PayScreen;
import com.bz365.bzcommon.bean.PayShow;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.PaySuccessActivity;

/**
 * Reached when a payment made on the pay screen (balance or Alipay) succeeded. It routes as the
 * WeChat pay result does: an order with a policy waits for the policy (PayWaitActivity, then the
 * success page, which shows the ID-card reminder when isShowRemind is set); any other order gets
 * the plain success page.
 */
public class PaymentSuccessActivity extends BZBaseActivity {

    public static void startAction(Context context, boolean isShowRemind) {
        Intent intent = new Intent(context, PaymentSuccessActivity.class);
        intent.putExtra("isShowRemind", isShowRemind);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_paymentsuccess;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paymentsuccess);
        ((TextView) findViewById(R.id.toolbar_title)).setText("支付结果页");
    }

    @Override
    public void loadData() {
        PayShow payShow = SaveInfoUtil.payShow;
        if (payShow != null && !StringUtil.isEmpty(payShow.getPlicyBzId())) {
            PayScreen payScreen = SaveInfoUtil.getInstance().getPayScreen();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowRemind", getIntent().getBooleanExtra("isShowRemind", false));
            bundle.putString("fromTime", payScreen.getFromTime());
            bundle.putString("toTime", payScreen.getToTime());
            PayWaitActivity.start(this, bundle);
        } else {
            PaySuccessActivity.startAction(this);
        }
        finish();
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }
}
