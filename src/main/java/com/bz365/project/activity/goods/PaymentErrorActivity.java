/*
 * Shows the payment-failure screen with a visible back button and a title. On every resume it
 * reports a page view with the goods id taken from SaveInfoUtil.payShow. A tap on either back_pay
 * or the toolbar back button closes the screen.
 */
package com.bz365.project.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.PayShow;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.project.R;

/*支付失败页面*/
public class PaymentErrorActivity extends BZBaseActivity {

    @Override
    public int bindLayoutId() {
        return R.layout.activity_payment_error;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_payment_error);

        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("支付结果页");
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResp();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void onResp() {
        PayShow payShow = SaveInfoUtil.payShow;
        // When payShow is null the goodsId parameter is sent with an empty value instead of
        // failing.
        getPageInfoWithParameter("支付失败", "148", "goodsId=" + (payShow != null ? payShow.getGoodsId() : ""));
    }

    @OnClick({R.id.back_pay, R.id.toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same finish call.
            case R.id.back_pay:
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    /*
     * activity跳转
     * */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PaymentErrorActivity.class);
        context.startActivity(intent);
    }
}
