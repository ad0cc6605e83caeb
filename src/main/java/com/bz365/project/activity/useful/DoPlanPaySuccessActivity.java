/*
 * Shows a payment-success screen by filling labels from the payment summary held in the static
 * SaveInfoUtil.payShow, with the credit amount read separately from SaveInfoUtil's pay screen.
 * initView must run setContentView and ButterKnife binding before bindData, which writes to the
 * bound views. Back and the home row both set IndicatorHelper's indicator to 0; back also finishes
 * the screen.
 */
package com.bz365.project.activity.useful;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.bean.PayShow;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.userInfo.MyPlanActivity;

public class DoPlanPaySuccessActivity extends BZBaseActivity {
    @BindView(R.id.txt_goodsname)
    TextView txt_goodsname;
    @BindView(R.id.txt_goodsprice)
    TextView txt_goodsprice;
    @BindView(R.id.txt_favourable)
    TextView txt_favourable;
    @BindView(R.id.line_1)
    View line_1;
    @BindView(R.id.rl_jifendixian)
    View rl_jifendixian;
    @BindView(R.id.txt_payway2)
    TextView txt_payway2;
    @BindView(R.id.txt_payway)
    TextView txt_payway;
    private PayShow payShow;

    /**
     * Stores the bundle as the "newpaysuccess" extra, but initView reads its data from
     * SaveInfoUtil, not the intent.
     */
    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DoPlanPaySuccessActivity.class);
        intent.putExtra("newpaysuccess", bundle);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_to_do_pay_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_to_do_pay_success);
        // Must follow setContentView so the annotated views exist when ButterKnife looks them up.
        ButterKnife.bind(this);
        payShow = SaveInfoUtil.payShow;
        bindData(payShow);
    }

    /**
     * A null payShow leaves every label at its layout default; an empty field leaves its own label
     * unchanged.
     */
    private void bindData(PayShow payShow) {
        if (payShow != null) {
            if (!StringUtil.isEmpty(payShow.getGoodsName())) {
                txt_goodsname.setText(payShow.getGoodsName());
            }
            if (!StringUtil.isEmpty(payShow.getGoodsPrice())) {
                txt_goodsprice.setText(payShow.getGoodsPrice());
            }

            if (!StringUtil.isEmpty(payShow.getFavourable())) {
                // parseDouble throws NumberFormatException on a non-numeric discount; the
                // formatted amount is shown with a leading minus sign.
                txt_favourable.setText("-" + FloatUtil.toTwoDianStringAndEnd(Double.parseDouble(payShow.getFavourable())));
            }
            // The credit row shows only for a non-empty, nonzero credit; empty credit hides it,
            // while "0" leaves the layout's visibility as it was.
            if(!StringUtil.isEmpty(SaveInfoUtil.getInstance().getPayScreen().getCredit())){
                if (Double.parseDouble(SaveInfoUtil.getInstance().getPayScreen().getCredit())!=0) {
                    line_1.setVisibility(View.VISIBLE);
                    rl_jifendixian.setVisibility(View.VISIBLE);
                    txt_payway2.setText("-" + FloatUtil.toTwoDianStringAndEnd(Double.parseDouble(SaveInfoUtil.getInstance().getPayScreen().getCredit())));
                }
            }else {
                line_1.setVisibility(View.GONE);
                rl_jifendixian.setVisibility(View.GONE);
            }
            // Map the pay way code to its display name
            int payWay = payShow.getPayWay();
            String wayStr = "";
            // Any code not listed, such as 0, leaves wayStr empty and clears the label.
            switch (payWay) {
                case 31:
                    wayStr = "银行卡";
                    break;
                case 11:
                    wayStr = "微信";
                    break;
                case 5:
                    wayStr = "免费";
                    break;
                case 21:
                    wayStr = "支付宝";
                    break;
                case 7:
                    wayStr = "我的钱包";
                    break;
            }
            txt_payway.setText(wayStr);
        }
    }


    @Override
    public void loadData() {
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @OnClick(R.id.img_back)
    public void back() {
        onBackPressed();
    }
    /**
     * The header back button routes here too, so both exits reset the indicator to 0 after the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        IndicatorHelper.indicator(0);
        finish();
    }
    @OnClick(R.id.rel_policy)
    public void rel_policy(){
        startActivity(MyPlanActivity.class,null);
    }
    @OnClick(R.id.rel_home)
    public void rel_home(){
        // Only sets the indicator; this screen stays open.
        IndicatorHelper.indicator(0);
    }
}
