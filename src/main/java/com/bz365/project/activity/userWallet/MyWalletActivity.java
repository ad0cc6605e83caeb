/*
 * Shows the user's wallet balance and recent income count, refreshing both from the server each
 * time the screen resumes. It routes taps to the income, expense detail, income collection, FAQ
 * and withdrawal screens. getWalletInfo sends a signed request whose endpoint string is also the
 * key that handleResponse matches on. The parsed reply is kept in parser, and the income, detail
 * and withdraw handlers read that shared field, so they do nothing until wallet data has arrived.
 * Withdrawal is gated in order: loaded wallet data, then a bound mobile number, then real-name
 * status.
 */
package com.bz365.project.activity.userWallet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.userInfo.ChangeBindingMobileActivity;
import com.bz365.project.activity.userInfo.UserCertificationActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.MyWalletApiBuilder;
import com.bz365.project.api.wallet.GetWalletInfoParser;
import com.bz365.project.beans.WalletInfo;

import retrofit2.Call;
import retrofit2.Response;

public class MyWalletActivity extends BZBaseActivity implements View.OnClickListener{
    private TextView txt_blance;
    private TextView txt_income_content;
    /**
     * Withdraw button; its enabled and focusable state follows whether the last successful balance
     * was zero.
     */
    private Button txt_withdraw;
    /**
     * Last wallet reply. It stays null until the first reply and is replaced on every later reply,
     * so click handlers also check its data before use.
     */
    private GetWalletInfoParser parser;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_my_wallet;
    }

    public static void startAction(Context context){
        context.startActivity(new Intent(context,MyWalletActivity.class));
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        // The status bar is made fully transparent so the layout shows beneath it; with alpha 0
        // the RGB values have no visible effect.
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        ImageView back = (ImageView) findViewById(R.id.left_img);
        // Each lookup is null-checked, so a layout without one of these ids only loses that click
        // target instead of crashing.
        if(back != null){
            back.setOnClickListener(this);
        }

        txt_blance = (TextView) findViewById(R.id.txt_blance);
        RelativeLayout lin_income = (RelativeLayout) findViewById(R.id.rel_income);
        if(lin_income != null){
            lin_income.setOnClickListener(this);
        }

        txt_income_content = (TextView) findViewById(R.id.txt_income_content);

        TextView mTextDetail = (TextView) findViewById(R.id.txt_detail);
        if(mTextDetail != null){
            mTextDetail.setOnClickListener(this);
        }

        TextView mTextScanIncome = (TextView) findViewById(R.id.txt_get_income);
        if(mTextScanIncome != null){
            mTextScanIncome.setOnClickListener(this);
        }

        txt_withdraw = (Button) findViewById(R.id.txt_withdraw);
        if(txt_withdraw != null){
            txt_withdraw.setOnClickListener(this);
        }
        TextView txt_fqa = (TextView) findViewById(R.id.txt_fqa);
        if(txt_fqa != null){
            txt_fqa.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in loadData refreshes the balance whenever the user comes
        // back, for example from withdrawing or binding a phone number.
        getWalletInfo();
    }


    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    private void getWalletInfo(){
        MyWalletApiBuilder myWalletApiBuilder = new MyWalletApiBuilder();
        // The request is signed with the current time in milliseconds and stored in the inherited
        // call field before postData is invoked with the endpoint path.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMyWallet(signParameter(myWalletApiBuilder,String.valueOf(System.currentTimeMillis())));
        // This path must match the string compared in handleResponse exactly, or the reply is
        // ignored.
        String url = "userApi/getMyWallet.action";
        postData(url);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object data) {
        super.handleResponse(MyWalletActivity.this.call, response, url, data);
        if (url.equals("userApi/getMyWallet.action")){
            parser = (GetWalletInfoParser)response.body();
            if(parser.isSuccessful()){
                Long balance = parser.data.balance;
                // The Long is unboxed for the comparison: only a zero balance disables the
                // withdraw button, and any other value enables it.
                if(balance == 0){
                    txt_withdraw.setEnabled(false);
                    txt_withdraw.setFocusable(false);
                }else{
                    txt_withdraw.setEnabled(true);
                    txt_withdraw.setFocusable(true);
                }
                // The balance arrives as an integer in hundredths, so 12345 becomes 123.45 before
                // FloatUtil formats it for display.
                double money = (double) balance/100;
                txt_blance.setText(FloatUtil.toTwoDianStringAndEnd(money));
                String daySign = parser.data.profitNum;
                String strIncome = null;
                // An empty or "0" profit count shows the no-income text. Any other value, for
                // example "3", yields the text saying 3 income entries were earned within one
                // month.
                if(StringUtil.isEmpty(daySign) || "0".equals(daySign)){
                    strIncome = "暂无收益";
                }else{
                    strIncome = "1个月内获" + daySign + "笔收益";
                }
                txt_income_content.setText(strIncome);

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_img:
                finish();
                break;
            case R.id.rel_income:
                // The income and detail screens both need the loaded WalletInfo, so taps before a
                // reply with data are ignored.
                if(parser != null){
                    WalletInfo data = parser.data;
                    if(data != null){
                        MyIncomeActivity.startAction(MyWalletActivity.this,data);
                    }
                }
                break;
            case R.id.txt_detail:
                if(parser != null){
                    WalletInfo data = parser.data;
                    if(data != null){
                        ExpensesActivity.startAction(MyWalletActivity.this,data);
                    }
                }
                break;
            case R.id.txt_get_income:
                ReapIncomeActivity.startAction(this);
                break;

            case R.id.txt_fqa:
                postEventLogAction("dx_userInfo_question",null);
                WalletFQActivity.startAction(MyWalletActivity.this);
                break;
            case R.id.txt_withdraw:
                // Withdrawal needs the wallet's code and flags below, so nothing happens until
                // data has loaded. The event is logged only after this check.
                if(parser == null || parser.data == null){
                    return;
                }
                postEventLogAction("dx_userInfo_withdraw",null);
                  UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
                // First gate: without a bound mobile number, the user is offered the binding
                // screen (opened with argument 2) and the flow stops here.
                if(StringUtil.isEmpty(userInfo.getMobile())){
                    new Dialog_BaseAlertDialogBuilder(this)
                            .setMessage("为保障您的账户资金安全,提现前请先绑定手机号码")
                            .setNegativeButton("稍后提现", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("绑定手机号码", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //绑定手机号码
                            ChangeBindingMobileActivity.startAction(MyWalletActivity.this,2);
                        }
                    }).show();
                    return;
                }
                // Second gate: calling equals on Integer 1 treats a null flag like any value other
                // than 1, so such a user is asked to complete real-name verification.
                if (!Integer.valueOf(1).equals(userInfo.getRealNameFlag())) {
                    new Dialog_BaseAlertDialogBuilder(this)
                            .setMessage("为保障您的账户资金安全,提现前请先完成实名认证")
                            .setNegativeButton("稍后提现", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("完成实名认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            UserCertificationActivity.startAction(MyWalletActivity.this);
                        }
                    }).show();
                } else {
                    // Passes the already formatted balance text, not the raw integer, together
                    // with the wallet's code, flag, zmxyFlag and zmScore.
                    WithDrawActivity.startAction(MyWalletActivity.this,txt_blance.getText().toString(),parser.data.code, parser.data.flag, parser.data.zmxyFlag,parser.data.zmScore);
                }
                break;
        }
    }



}
