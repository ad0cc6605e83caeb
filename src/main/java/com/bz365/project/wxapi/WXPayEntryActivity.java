/*
 * Handles WeChat payment results. initView, and onNewIntent for a reused instance, pass the intent
 * to the SDK, which calls back onResp. onResp reads the pending order from SaveInfoUtil.payShow
 * and branches on its privatePayment value: it opens a plan-success page, builds a TPA order bean,
 * opens a success or error page, or posts a delayed handler message that routes by return URL or
 * policy id. The back key opens the main screen before closing; the toolbar buttons just close.
 */
package com.bz365.project.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.PayScreen;
import com.bz365.bzcommon.bean.PayShow;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.goods.PayWaitActivity;
import com.bz365.project.activity.goods.PaymentErrorActivity;
import com.bz365.project.activity.h5.PaySuccessActivity;
import com.bz365.project.activity.useful.DoPlanPaySuccessActivity;
import com.bz365.project.api.TPAOrderParser;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXPayEntryActivity extends BZBaseActivity implements IWXAPIEventHandler {
	
	private IWXAPI api;

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// The payment-error layout is the base view, and it stays on screen until a result sends
		// the user elsewhere.
		setContentView(R.layout.activity_payment_error);
		ButterKnife.bind(this);
		toolbarBack.setVisibility(View.VISIBLE);
		toolbarTitle.setText("支付结果页");
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() in step with the newest delivery before the SDK parses it.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void initValues(Bundle savedInstanceState) {
	}

	@Override
	public int bindLayoutId() {
		return R.layout.activity_payment_error;
	}

	@Override
	public void loadData() {

	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("wxpay", "onPayFinish,errCode=" + resp.errCode);
		// Only pay responses are handled; any code other than ERR_OK counts as failure.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
		    if(resp.errCode == BaseResp.ErrCode.ERR_OK){
				
		
				// If no pending order was stored, neither branch does anything and the page stays
				// on the error layout.
				PayShow payShow = SaveInfoUtil.payShow;
					
				if (payShow != null) {
					getPageInfoWithParameter2("险种-支付页-成功支付", "10022", "goodsId="+payShow.getGoodsId());
					GrowingIOUtils.gioTrack(GrowingIOUtils.orderClick(payShow.getGoodsId(), payShow.getGoodsName(), "", "", payShow.getMerchantName(), payShow.getOrderId(), "", "", "", "", "", "", "", "", "",UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.payOrderSuccess);
						// The value "1" marks a plan payment: fromTime and toTime from the saved
						// PayScreen go to the plan-success page, and this activity is not finished
						// here.
						if ("1".equals(payShow.getPrivatePayment())) {
							Bundle bundle = new Bundle();
							PayScreen payScreen = SaveInfoUtil.getInstance().getPayScreen();
							bundle.putString("fromTime",payScreen.getFromTime());
							bundle.putString("toTime", payScreen.getToTime());
							DoPlanPaySuccessActivity.startAction(this, bundle);
		
						}else if ("tpa_payment".equals(payShow.getPrivatePayment())){
							getTPAOrderBean(payShow);
							finish();
						}else{
		
							// The generic success page opens only when both the policy id and the
							// return URL are empty. Otherwise routing waits 100 ms for handler
							// message 100, which finishes the activity itself.
							if (StringUtil.isEmpty(payShow.getPlicyBzId())&&StringUtil.isEmpty(payShow.getReturnUrl())) {
								PaySuccessActivity.startAction(this);
								finish();
		
							} else {
		
								mHandler.sendEmptyMessageDelayed(100, 100);
							}
						}
				}
			}else{
				PayShow payShow = SaveInfoUtil.payShow;
					if (payShow != null){
			
						// A failed plan payment only shows a toast and closes, with no error page.
						if ("1".equals(payShow.getPrivatePayment())) {
							ToastUtil.showToast(this,"支付失败！" );
							finish();
						}else if ("tpa_payment".equals(payShow.getPrivatePayment())){
							getTPAOrderBean(payShow);
							finish();
						}else{
		
							PaymentErrorActivity.startAction(this);
							finish();
						}
					}
				}
		}
	}
	private TPAOrderParser.DataBean getTPAOrderBean(PayShow payShow) {

		TPAOrderParser.DataBean tpaOrderBean = new TPAOrderParser.DataBean();
		tpaOrderBean.tpaPayImg = payShow.getPayImgUrl();
		tpaOrderBean.goodsMemo = payShow.getGoodsMemo();
		tpaOrderBean.tpaSubMemo = payShow.getTpaSubMemo();
		if (!TextUtils.isEmpty(payShow.getGoodsPrice()))
		tpaOrderBean.totalPrice = Math.round(Double.parseDouble(payShow.getGoodsPrice()) * 100);
		return tpaOrderBean;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Opens the main screen before finishing and consumes the event, so the default back
		// handling does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, NewMainActivity.class);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	Handler mHandler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// The return URL takes priority. It is posted as event 133 only when ActivityManager
			// reports a "WebActivity"; otherwise nothing is sent. Without a URL, a non-empty
			// policy id opens the wait page with the time bundle under "newpaysuccess". The
			// activity finishes in every case.
			if (msg.what == 100) {
				PayShow payShow = SaveInfoUtil.payShow;
				PayScreen payScreen = SaveInfoUtil.getInstance().getPayScreen();
				String url = payShow.getReturnUrl();
				if (!TextUtils.isEmpty(url)) {
					if (ActivityManager.getActivityManager().isTheAcitvity("WebActivity")) {
						EventBus.getDefault().post(new EventMessage(133, url));
					}
				} else {
					if (!StringUtil.isEmpty(payShow.getPlicyBzId())) {
						Bundle bundle = new Bundle();
						bundle.putString("fromTime",payScreen.getFromTime());
						bundle.putString("toTime", payScreen.getToTime());
						Intent intent = new Intent(WXPayEntryActivity.this, PayWaitActivity.class);
						intent.putExtra("newpaysuccess", bundle);
						startActivity(intent);
					}

				}
				finish();
			}
		}
	};

    @OnClick({R.id.toolbar_back, R.id.back_pay})
    public void onClick(View view) {
        // Both ids only finish, unlike the hardware back key, which also opens the main screen.
        switch (view.getId()) {
            case R.id.back_pay:
            case R.id.toolbar_back:
                finish();

                break;


        }
    }


	/**
	 * Filled by the generated binding during ButterKnife.bind in initView and used right after it.
	 */
	@BindView(R.id.toolbar_back)
	ImageButton toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
}
