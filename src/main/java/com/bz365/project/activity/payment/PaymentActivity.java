/*
 * Drives the order payment screen for an insurance order: it reads the order from the "payInfo"
 * intent extra, asks the server for payment options, coupon and final price, then starts a
 * balance, zero-amount, WeChat or Alipay payment. Server calls share the inherited call and
 * callSJBX360 fields and come back through handleResponse, which routes each reply by its path
 * string. On load, prePayInfo leads to handlePayInfo, which requests getPayPrice, whose handler
 * sets the visible price and takes a screenshot. Picking a coupon runs getRootCatalogIdByGoodsId,
 * then userCouponAvailable, then the voucher screen, and comes back through onActivityResult to
 * get the price again. Order details are also copied into SaveInfoUtil singletons for the screens
 * opened after payment.
 */
package com.bz365.project.activity.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.ConstantValues;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.GetPayChangeSafeScoreInfoParser;
import com.bz365.bzcommon.bean.PayShow;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzdialog.dialog.pay.Dialog_BalancePay;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.PaymentErrorActivity;
import com.bz365.project.activity.goods.PaymentSuccessActivity;
import com.bz365.project.activity.useful.DoPlanPaySuccessActivity;
import com.bz365.project.activity.userWallet.CanUseVouchersActivity;
import com.bz365.project.adapter.EdtListAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetOrderInsureInfoApiBuilder;
import com.bz365.project.api.GetOrderInsureInfoParser;
import com.bz365.project.api.GetPayChangeSafeScoreInfoBuilder;
import com.bz365.project.api.GetRootCataLogIdApiBuilder;
import com.bz365.project.api.GetRootCataLogIdParser;
import com.bz365.project.api.PayApiBuilder;
import com.bz365.project.api.PayInfoApiBuilder;
import com.bz365.project.api.PayInfoParser;
import com.bz365.project.api.PayParser;
import com.bz365.project.api.PayPriceApiBuilder;
import com.bz365.project.api.PayPriceParser;
import com.bz365.project.api.UserCouponApiBuilder;
import com.bz365.project.api.UserCouponParser;
import com.bz365.project.beans.CanUseEcoupon;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.beans.OrderScrennShotBean;
import com.bz365.project.beans.PayResult;
import com.bz365.project.beans.PolicyBean;
import com.bz365.project.beans.PolicyDetailsBean;
import com.bz365.project.util.ScreenshotUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fields are filled by ButterKnife in initView, so view fields are null until initView has run.
 */
public class PaymentActivity extends BZBaseActivity {
    @BindView(R.id.blanceTv)
    TextView blanceTv;
    @BindView(R.id.pay_priceTxt)
    TextView payPriceTxt;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pay_tickerTv)
    TextView payTickerTv;
    @BindView(R.id.pay_priceTv)
    TextView payPriceTv;
    @BindView(R.id.ll_blance)
    LinearLayout ll_blance;
    @BindView(R.id.ll_wxpay)
    LinearLayout ll_wxpay;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;

    @BindView(R.id.cl_order_inform)
    ConstraintLayout clOrderInform;
    @BindView(R.id.pay_inform)
    TextView payInform;
    @BindView(R.id.insured_name)
    TextView insuredName;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.insurance_period)
    TextView insurancePeriod;
    @BindView(R.id.take_effect_time)
    TextView takeEffectTime;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.parent_view)
    View parentView;
    @BindView(R.id.ll_payMethod)
    LinearLayout ll_payMethod;
    @BindView((R.id.sku_recycle))
    RecyclerView skuRecycle;
    @BindView(R.id.layout_idcard_top)
    View layoutIdcardTop;
    private PolicyBean policyBean;//保单列表传过来
    private PolicyDetailsBean policyDetailsBean;//保单详情传过来
    /**
     * Amounts in yuan, each kept as a two-decimal string; they start at "0" because payPrice,
     * account and balance go through Double.parseDouble before any server reply may have set them.
     */
    private String payPrice = "0", balance = "0", account = "0";
    private PayParser mPayParser;
    /**
     * Set by the click handlers before doPay and read in handleDoPay and initPayShow, so it must
     * hold a numeric code by the time the pay/do reply arrives.
     */
    private String payWay;//支付方式 5零元支付 7余额 21支付宝 11微信
    private String orderId = "";
    private String goodsId = "";
    private String couponId = "";
    private String couponType = "";
    private Double salePrice = 0.00;
    private String MerchantName = "";
    private boolean isBalance = false;
    /**
     * Request code for the voucher screen; onActivityResult uses it to tell coupon results apart
     * from results carrying pay_result.
     */
    private final int requestCode = 11001;
    /**
     * Values and key of a "pay_result" extra that onActivityResult compares without regard to
     * case.
     */
    private final String UU_SUCCESS = "success";
    private final String UU_FAIL = "fail";
    private final String UU_CANCEL = "cancel";
    private final String UU_PAY_RESULT = "pay_result";
    private OnlinePayData onlinePayData;
    //根据此标签获取支付方式的  0---普通的   1--- 型特
    private String privatePayment = "0";
    private String goodsMemo;
    private String plicyBzId;
    private String ePolicyFlag;
    private String name = "";
    private PayReq req;
    private IWXAPI msgApi;
    private String oldPrice;

    private EdtListAdapter mSkuAdapter;

    /**
     * Read from the prePayInfo reply and passed to PaymentSuccessActivity on each success path.
     */
    private boolean mShowForgetIdCardRemind;

    @Override
    public void initValues(Bundle savedInstanceState) {
        // A single PayReq is reused for every WeChat payment started from this screen.
        req = new PayReq();
        // Resets the shared screenshot counter; screenShot stamps each capture with it and then
        // increments it, so captures from this screen are numbered from 1.
        ConstantValues.nodeNo = 1;
        // The extra may hold one of three bean types; each branch copies the same set of order
        // fields, and the amount is turned from the server's integer form into yuan by
        // convertMoney.
        if (getIntent().getSerializableExtra("payInfo") != null) {
            if (getIntent().getSerializableExtra("payInfo") instanceof OnlinePayData) {
                onlinePayData = (OnlinePayData) getIntent().getSerializableExtra("payInfo");
                String saleType = onlinePayData.data.saleType;
                // Sale type "110" selects the special flow, which hides the order panel and
                // changes the zero-amount and failure handling.
                privatePayment = "110".equals(saleType) ? "1" : "0";

                name = onlinePayData.data.goodsMemo;
                orderId = onlinePayData.data.orderId;
                // For example an actualAccount of "12345" becomes account 123.45 after dividing by
                // 100.
                account = convertMoney(onlinePayData.data.actualAccount);
                goodsId = onlinePayData.data.goodsId;
                plicyBzId = onlinePayData.data.policyBzId;
                ePolicyFlag = onlinePayData.data.ePolicyFlag;
                goodsMemo = onlinePayData.data.goodsMemo;
                MerchantName = onlinePayData.data.merchantName;
                // Saved into the shared pay-screen record so later screens can read the coverage
                // dates and amount without this activity.
                SaveInfoUtil.getInstance().getPayScreen().setFromTime(onlinePayData.data.fromTime);
                SaveInfoUtil.getInstance().getPayScreen().setToTime(onlinePayData.data.toTime);
                SaveInfoUtil.getInstance().getPayScreen().setActualAccount(onlinePayData.data.actualAccount);
            } else if (getIntent().getSerializableExtra("payInfo") instanceof PolicyBean) {
                policyBean = (PolicyBean) getIntent().getSerializableExtra("payInfo");
                name = policyBean.goodsMemo;
                orderId = policyBean.orderId;
                account = convertMoney(policyBean.premium);
                goodsId = policyBean.goodsId;
                plicyBzId = policyBean.bzId;
                ePolicyFlag = policyBean.ePolicyFlag;
                goodsMemo = policyBean.goodsMemo;
                MerchantName = policyBean.merchantName;
                SaveInfoUtil.getInstance().getPayScreen().setFromTime(policyBean.fromTime);
                SaveInfoUtil.getInstance().getPayScreen().setToTime(policyBean.toTime);
                SaveInfoUtil.getInstance().getPayScreen().setActualAccount(policyBean.premium);
            } else if (getIntent().getSerializableExtra("payInfo") instanceof PolicyDetailsBean) {
                policyDetailsBean = (PolicyDetailsBean) getIntent().getSerializableExtra("payInfo");
                name = policyDetailsBean.goodsMemo;
                orderId = policyDetailsBean.orderId;
                account = convertMoney(policyDetailsBean.premium);
                goodsId = policyDetailsBean.goodsId;
                plicyBzId = policyDetailsBean.bzId;
                ePolicyFlag = policyDetailsBean.ePolicyFlag;
                goodsMemo = policyDetailsBean.goodsMemo;
                MerchantName = policyDetailsBean.merchantName;
                SaveInfoUtil.getInstance().getPayScreen().setFromTime(policyDetailsBean.fromTime);
                SaveInfoUtil.getInstance().getPayScreen().setToTime(policyDetailsBean.toTime);
                SaveInfoUtil.getInstance().getPayScreen().setActualAccount(policyDetailsBean.premium);
            } else {
                // An unknown extra type clears the saved times and amount but keeps the other
                // fields at their defaults.
                SaveInfoUtil.getInstance().getPayScreen().setFromTime("");
                SaveInfoUtil.getInstance().getPayScreen().setToTime("");
                SaveInfoUtil.getInstance().getPayScreen().setActualAccount("");
            }
            //备份数据
            SaveInfoUtil.getInstance().getPayScreen().setGoodsMemo(goodsMemo);
            // Runs for every non-null extra, even of an unknown type, in which case empty defaults
            // and nulls are stored.
            SaveInfoUtil.getInstance().getPayScreen().setMerchantName(MerchantName);

            SaveInfoUtil.getInstance().getPayScreen().setPolicyBzId(plicyBzId);
        }
        // An empty or missing oldPrice hides the refund notice in initView.
        oldPrice = getIntent().getExtras().getString("oldPrice");
        // Page-view tracking tagged with the order id read above, so it must run after the extra
        // is parsed.
        getPageInfoWithParameter("订单支付页", "26", "orderId=" + orderId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        // Created here and used in WXPay; the app id is registered only when a payment reply
        // supplies it.
        msgApi = WXAPIFactory.createWXAPI(this, null, false);

        txtTitle.setText("订单支付");

        // Shows the order amount at once; payPriceTv gets the payable price later from the server.
        payPriceTxt.setText(account + "元");

        // The special flow hides the order-information panel, so only the goods name is set;
        // otherwise the panel is filled by handleResponseInfo.
        if ("1".equals(privatePayment)) {
            goodsName.setText(name);
            clOrderInform.setVisibility(View.GONE);
        } else {
            clOrderInform.setVisibility(View.VISIBLE);
            payInform.setText("支付信息");
        }

        // The notice text is set even when hidden, so a null oldPrice only reads as "null" inside
        // an invisible view.
        layoutIdcardTop.setVisibility(TextUtils.isEmpty(oldPrice)? View.GONE: View.VISIBLE);
        tvTitle.setText("原保单已经为您退款，金额为：" + oldPrice + "元退款将在1个工作日内退还到原支付账户");

        skuRecycle.setLayoutManager(new LinearLayoutManager(this));
        mSkuAdapter = new EdtListAdapter(new ArrayList<>());
        // Rows start empty and are replaced by the coverage list from the orderInsureInfo reply.
        mSkuAdapter.setBold();
        skuRecycle.setAdapter(mSkuAdapter);
    }

    @Override
    public void loadData() {
        PayInfoApiBuilder builder = new PayInfoApiBuilder();
        // Each request replaces callSJBX360 and is sent right away by postDataSJBX360; the path
        // passed along is what handleResponse later matches.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).prePayInfo(signParameter(builder, orderId));
        postDataSJBX360("pay/prePayInfo", "", true);
        // The risk-score and insure-info requests go out right after prePayInfo; their replies
        // only fill shared data and order labels, not the price.
        getPayChangeSafe();
        getPayInfo(orderId);
    }

    @OnClick({R.id.pay_tickerTv, R.id.img_back, R.id.submitBtn, R.id.ll_blance, R.id.ll_wxpay, R.id.ll_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_tickerTv:
                // Starts the coupon chain: the goods' root catalog id is needed before available
                // coupons can be asked for.
                getGoodsId();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.submitBtn:
                // The field payWay, not the code sent in the request, decides how handleDoPay
                // routes the reply: a zero payable price routes it as the zero-amount case.
                payWay = "7";
                if (Double.parseDouble(payPrice) == 0) {//0元支付
                    payWay = "5";
                }
                doPay("7", "", "mCollageId", "1");
                break;
            case R.id.ll_alipay:
                // The row stays disabled until the pay/do reply re-enables it, which blocks repeat
                // taps while a request is pending.
                ll_alipay.setEnabled(false);
                payWay = "21";
                LogUtils.e("time   " + System.currentTimeMillis());
                // screenShot returns true when no file path came back; in that case the request is
                // posted 1200 ms later, otherwise it is sent at once.
                if (screenShot()) {
                    parentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doPay("21", "", "mCollageId", "1");
                        }
                    }, 1200);
                } else {
                    doPay("21", "", "mCollageId", "1");
                }

                break;
            case R.id.ll_wxpay:
                ll_wxpay.setEnabled(false);
                payWay = "11";
                if (screenShot()) {
                    parentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doPay("11", "", "mCollageId", "1");
                        }
                    }, 1200);
                } else {
                    doPay("11", "", "mCollageId", "1");
                }
                break;
            case R.id.ll_blance:
                // Same code choice as the submit button, but the user must confirm in a dialog
                // that shows the goods memo and the price text before doPay is called.
                payWay = "7";
                if (Double.parseDouble(payPrice) == 0) {//0元支付
                    payWay = "5";
                }
                new Dialog_BalancePay.Builder(this)
                        .setMessage1(name)
                        .setMessage2(payPriceTv.getText().toString())
                        .setPositiveButton(R.string.app_confirm_pay, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                doPay("7", "", "mCollageId", "1");
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.btn_cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();

                break;
        }
    }

    /**
     * Reply is handled by handleChange, which only stores the result for later screens.
     */
    private void getPayChangeSafe() {
        GetPayChangeSafeScoreInfoBuilder builder = new GetPayChangeSafeScoreInfoBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).getPayChangeSafeScoreInfo(signParameter(builder, orderId));
        postDataSJBX360("orderApi/getPayChangeSafeScoreInfo", "", true);
    }

    /**
     * The orderId parameter shadows the field, though loadData passes the field itself.
     */
    private void getPayInfo(String orderId) {
        GetOrderInsureInfoApiBuilder builder = new GetOrderInsureInfoApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).getOrderInsureInfo(signParameter(builder, orderId));
        postDataSJBX360("orderInsureInfo", "", true);
    }

    /**
     * Sends the payment request; the amounts go to the server in the integer unit produced by
     * convertFen, with no score deduction.
     */
    private void doPay(String payWay, String AppId, String collageId, String flag) {
        // convertMoney("0") gives 0 divided by 100, so the stored credit is zero.
        SaveInfoUtil.getInstance().getPayScreen().setCredit(convertMoney("0"));
        String deductSocreFen = "0";
        // getString(R.string.money_sign, "") yields the currency template with an empty amount,
        // and removing it leaves only the number, e.g. "80.00" before convertFen turns it into
        // 8000.
        String deductCashFen = payPriceTv.getText().toString().replace(getString(R.string.money_sign, ""), "");
        deductCashFen = convertFen(deductCashFen);
        PayApiBuilder builder = new PayApiBuilder();
        // couponId and couponType come from prePayInfo or from the voucher screen, and are empty
        // when no coupon applies.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).payDo(signParameter(builder, orderId, payWay, convertFen(account), couponId, couponType + "", deductSocreFen, deductCashFen, AppId, collageId, flag));
        postDataSJBX360("pay/do", "", true);
    }

    /**
     * Asks the server for the payable price after a coupon; handlePayPrice updates the screen and
     * the available payment methods.
     */
    private void getPayPrice(String couponId, String couponType) {
        PayPriceApiBuilder builder = new PayPriceApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).getPayPrice(signParameter(builder, orderId, couponId, couponType));
        postDataSJBX360("pay/getPayPrice", "", true);
    }

    /**
     * Uses the older RetrofitUtil client and the inherited call field rather than callSJBX360, and
     * is sent with postData.
     */
    private void getGoodsId() {
        GetRootCataLogIdApiBuilder builder = new GetRootCataLogIdApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getRootCatalogIdByGoodsId(signParameter(builder, goodsId));
        postData("ware/getRootCatalogIdByGoodsId");
    }

    private void getConpon(String orderId, String premium, String rootCategoryId) {
        UserCouponApiBuilder builder = new UserCouponApiBuilder();
        // premium is in yuan here and is converted back to the server unit.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).userCouponAvailable(signParameter(builder, orderId, convertFen(premium), rootCategoryId));
        postData("coupon/userCouponAvailable");
    }

    @Override
    public void handleResponse(Call call, Response response, String path, Object object) {
        // Every reply except pay/do is passed to the base handler first; pay/do is handled only by
        // handleDoPay.
        if (!"pay/do".equals(path)) {
            super.handleResponse(this.call, response, path, object);
        }
        // Dispatch by the path given when the request was posted; a path not listed here gets only
        // the base handling.
        if ("pay/prePayInfo".equals(path)) {
            handlePayInfo(response);
        } else if ("pay/getPayPrice".equals(path)) {
            handlePayPrice(response);
        } else if ("ware/getRootCatalogIdByGoodsId".equals(path)) {
            handleGoodsId(response);
        } else if ("coupon/userCouponAvailable".equals(path)) {
            handleUserConpon(response);
        } else if ("pay/do".equals(path)) {
            handleDoPay(response);
        } else if ("orderApi/getPayChangeSafeScoreInfo".equals(path)) {
            handleChange(response);
        } else if ("orderInsureInfo".equals(path)) {
            handleResponseInfo(response);
        }
    }

    /**
     * Fills the order panel labels and coverage rows; a failed reply or missing data leaves them
     * as laid out.
     */
    private void handleResponseInfo(Response response) {
        GetOrderInsureInfoParser parser = (GetOrderInsureInfoParser) response.body();
        if (parser.isSuccessful()) {
            GetOrderInsureInfoParser.DataBean data = parser.data;
            if (data != null) {
                goodsName.setText(data.goodsName);
                insuredName.setText(data.insuredName);
                insurancePeriod.setText(data.period);
                takeEffectTime.setText(data.effectiveTime);
                // Replaces the adapter's rows with the server list.
                mSkuAdapter.setNewData(parser.data.policyCoverageList);
            }
        }
    }

    /**
     * Stores the risk-score result in the shared pay-screen record only when riskChange is
     * non-empty, so an empty value keeps whatever was stored before.
     */
    private void handleChange(Response response) {
        GetPayChangeSafeScoreInfoParser parser = (GetPayChangeSafeScoreInfoParser) response.body();
        if (parser.isSuccessful()) {
            if (!TextUtils.isEmpty(parser.getData().getRiskChange())) {
                LogUtils.e("set=" + parser.getData().getIsAddEvaluateInsuredAmount());
                SaveInfoUtil.getInstance().getPayScreen().setSafeScoreParser(parser);
            }
        }
    }

    /**
     * Routes the pay/do reply by the payWay field set when the request was made.
     */
    private void handleDoPay(Response<PayParser> response) {
        mPayParser = response.body();
        // Rebuilds the shared payment summary before routing, so the success and error screens see
        // this attempt's data even when the request failed.
        initPayShow();
        if (mPayParser.isSuccessful()) {
            switch (payWay) {
                case "11"://微信
                    // Re-enables the row before handing off to the payment SDK, so the user can
                    // try again if the SDK returns without paying.
                    ll_wxpay.setEnabled(true);
                    WXPay(mPayParser.data);
                    break;
                case "21"://支付宝
                    ll_alipay.setEnabled(true);
                    AliPay(mPayParser.data.payInfo);
                    break;
                case "5"://0元支付
                    // A zero-amount payment opens the plan success screen, with the saved coverage
                    // dates, only in the special flow; otherwise nothing further happens here.
                    if ("1".equals(privatePayment)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("fromTime", SaveInfoUtil.getInstance().getPayScreen().getFromTime());
                        bundle.putString("toTime", SaveInfoUtil.getInstance().getPayScreen().getToTime());
                        DoPlanPaySuccessActivity.startAction(this, bundle);
                    }
                    break;
                case "7"://余额支付
                    getPageInfoWithParameter2("险种-支付页-成功支付", "10022", "goodsId=" + goodsId);
                    GrowingIOUtils.gioTrack(GrowingIOUtils.orderClick(goodsId, name, "", "", MerchantName,
                            orderId, "", "", "", "", "", "", "", "",
                            "", UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.payOrderSuccess);
                    // Balance payment is complete once the server says so, so the success screen
                    // opens and this screen closes.
                    PaymentSuccessActivity.startAction(this, mShowForgetIdCardRemind);
                    finish();

                    break;
                default:
                    break;
            }
        } else {
            // On failure the server message is shown and both SDK rows are enabled again.
            ToastUtil.showToast(this, mPayParser.getMessage());
            ll_wxpay.setEnabled(true);
            ll_alipay.setEnabled(true);
        }
    }

    /**
     * Stores a new PayShow in the static SaveInfoUtil.payShow for later screens; Integer.parseInt
     * needs payWay to be numeric, e.g. "21" gives 21.
     */
    private void initPayShow() {
        SaveInfoUtil.payShow = new PayShow();
        SaveInfoUtil.payShow.setGoodsName(name);
        SaveInfoUtil.payShow.setFavourable(FloatUtil.toTwoDianString(salePrice));
        SaveInfoUtil.payShow.setGoodsPrice(account);
        SaveInfoUtil.payShow.setPayWay(Integer.parseInt(payWay));  //支付方式 7余额  21支付宝 11微信
        SaveInfoUtil.payShow.setPlicyBzId(plicyBzId);
        SaveInfoUtil.payShow.setOrderId(orderId);
        SaveInfoUtil.payShow.setePolicyFlag(ePolicyFlag);
        SaveInfoUtil.payShow.setMerchantName(MerchantName);
        SaveInfoUtil.payShow.setGoodsId(goodsId);
        SaveInfoUtil.payShow.setGoodsMemo(goodsMemo);
        SaveInfoUtil.payShow.setPrivatePayment(privatePayment);

        // Email exists only when the order came in as OnlinePayData, and is stored only when
        // non-empty.
        if (null != onlinePayData) {
            if ((null != onlinePayData.data)) {
                String email = onlinePayData.data.email;
                if (!StringUtil.isEmpty(email))
                    SaveInfoUtil.payShow.setEmail(email);
            }
        }

    }

    /**
     * Passes the coupon list and current selection to the voucher screen; its result comes back to
     * onActivityResult under requestCode.
     */
    private void handleUserConpon(Response<UserCouponParser> response) {
        UserCouponParser parser = response.body();
        if (parser.isSuccessful()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("canUseEcoupon", parser);
            bundle.putString("couponId", couponId);
            bundle.putString("couponType", couponType);
            bundle.putString("orderId", orderId);
            Intent mIntent = new Intent(this, CanUseVouchersActivity.class);
            mIntent.putExtras(bundle);
            startActivityForResult(mIntent, requestCode);
        }
    }

    /**
     * Second step of the coupon chain: the returned catalog id is needed for the coupon query.
     */
    private void handleGoodsId(Response<GetRootCataLogIdParser> response) {
        GetRootCataLogIdParser parser = response.body();
        if (parser.isSuccessful()) {
            getConpon(orderId, account, parser.data);
        }
    }

    /**
     * Sets the payable price, the discount and which payment controls show.
     */
    private void handlePayPrice(Response<PayPriceParser> response) {
        PayPriceParser parser = response.body();
        if (parser.isSuccessful()) {
            payPrice = convertMoney(parser.data.payPrice);
            // Discount is the order amount minus the payable price, e.g. 100.00 - 80.00 gives
            // 20.0, later stored through initPayShow.
            salePrice = Double.parseDouble(account) - Double.parseDouble(payPrice);
            payPriceTv.setText(getString(R.string.money_sign, payPrice));

            // A price of exactly zero hides the method list and balance row and shows the submit
            // button instead.
            if (Double.parseDouble(payPrice) == 0) {
                //0元支付
                ll_payMethod.setVisibility(View.GONE);
                ll_blance.setVisibility(View.GONE);
                submitBtn.setVisibility(View.VISIBLE);
            } else {
                ll_payMethod.setVisibility(View.VISIBLE);
                // The balance row is shown only when the wallet module flag was "1" and the
                // balance covers the price.
                if (isBalance) {
                    showBalance(payPrice);
                }
                submitBtn.setVisibility(View.GONE);
            }
        }
        // Screenshot is taken 500 ms later whether or not the price request succeeded.
        parentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                screenShot();
            }
        }, 500);
    }

    /**
     * Fills coupon, payment modules, price and balance from the pre-pay reply, then asks for the
     * final price.
     */
    private void handlePayInfo(Response<PayInfoParser> response) {
        PayInfoParser parser = response.body();
        if (parser.isSuccessful()) {
            // The coupon label is clickable only when the server names a coupon; otherwise it
            // shows the no-coupon text and is disabled.
            if (parser.data != null && parser.data.coupon != null && parser.data.coupon.couponInfo != null) {
                String couponName = parser.data.coupon.couponInfo.couponName;
                if (!TextUtils.isEmpty(couponName)) {
                    payTickerTv.setEnabled(true);
                    payTickerTv.setText(couponName);
                } else {
                    payTickerTv.setEnabled(false);
                    payTickerTv.setText("暂无可用优惠券");
                }
            } else {
                payTickerTv.setEnabled(false);
                payTickerTv.setText("暂无可用优惠券");
            }
            // Unlike the coupon checks above, parser.data and payModule are read here without null
            // checks.
            mShowForgetIdCardRemind = parser.data.isShowForgetIdCardRemind();
            //余额支付是否可用
            EnablePayWay(parser.data.payModule.walletModule, ll_blance);
            // Only the exact flag "1" counts as balance enabled for handlePayPrice, while
            // EnablePayWay shows the row for any non-empty value other than "0".
            isBalance = "1".equals(parser.data.payModule.walletModule);
            //支付宝是否可用
            EnablePayWay(parser.data.payModule.aliModule, ll_alipay);
            //微信支付是否可用
            EnablePayWay(parser.data.payModule.wxModule, ll_wxpay);

            // Initial price before any coupon is applied; handlePayPrice overwrites it.
            payPriceTv.setText(getString(R.string.money_sign, convertMoney(parser.data.payPrice)));
            if (parser.data.wallet != null) {
                balance = convertMoney(parser.data.wallet.balance);
                blanceTv.setText(getString(R.string.balance, balance));
            }
            // A reply without a coupon leaves couponId and couponType as they were, empty on first
            // load.
            if (parser.data.coupon != null && parser.data.coupon.couponInfo != null) {
                couponId = parser.data.coupon.couponInfo.couponId;
                couponType = parser.data.coupon.couponInfo.couponType;
            }
            // Chains to the price request so the coupon found above is applied.
            getPayPrice(couponId, couponType);
        }
    }


    // moduleFlag==0表示不可支付（隐藏），其他非空值表示可支付（显示）
    private void EnablePayWay(String moduleFlag, LinearLayout ll) {
        // An empty or null flag leaves the row's visibility as it is.
        if (!StringUtil.isEmpty(moduleFlag)) {
            if ("0".equals(moduleFlag))
                ll.setVisibility(View.GONE);
            else
                ll.setVisibility(View.VISIBLE);
        }
    }

    /*
    截图
     */
    private boolean screenShot() {
        // Captures the current screen; a non-empty path is sent on the EventBus as event 123 with
        // the order id and node 7.
        String filePath = ScreenshotUtil.shotScrennView(mActivity);
        LogUtils.e("filePath   " + filePath);
        if (!TextUtils.isEmpty(filePath)) {
            OrderScrennShotBean bean = new OrderScrennShotBean();
            bean.nodeNo = ConstantValues.nodeNo;
            bean.node = 7;
            bean.orderId = orderId;
            bean.filePath = filePath;
            LogUtils.e("filePath=  " + filePath);
            EventBus.getDefault().post(new EventMessage(123, bean));
            // Incremented only after a capture that produced a file, so node numbers count real
            // captures.
            ConstantValues.nodeNo++;
        }
        // Returns true when the capture produced no path, which is the case where the click
        // handlers delay payment by 1200 ms.
        return TextUtils.isEmpty(filePath);
    }

    /**
     * Handles both the voucher screen's result and results that carry a pay_result extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A voucher result always re-enables the coupon label and asks for the price again, then
        // stops here.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            payTickerTv.setEnabled(true);
            // A result without a coupon clears the selection, so the next price request runs with
            // no coupon.
            if (data.getSerializableExtra("canUseEcoupon") != null) {
                CanUseEcoupon canUseEcoupon = (CanUseEcoupon) data.getSerializableExtra("canUseEcoupon");
                couponId = canUseEcoupon.couponId;
                couponType = canUseEcoupon.couponType;
                payTickerTv.setText(canUseEcoupon.couponName);
            } else {
                payTickerTv.setText("暂无可用优惠券");
                couponId = "";
                couponType = "";
            }
            getPayPrice(couponId, couponType);
            return;
        }
        // A voucher result that is cancelled or not OK falls through to here; with no data nothing
        // happens.
        if (data == null) {
            return;
        }
        Bundle b = data.getExtras();
        String _Result = b.getString(UU_PAY_RESULT);
        if (StringUtil.isEmpty(_Result)) {
            return;
        }
        // Case is ignored, so "SUCCESS" and "success" both count.
        if (_Result.equalsIgnoreCase(UU_SUCCESS)) {
            //支付成功
            PaymentSuccessActivity.startAction(this, mShowForgetIdCardRemind);
            finish();
            showToast(getString(R.string.pay_success));

        } else if (_Result.equalsIgnoreCase(UU_FAIL)) {
            showToast(getString(R.string.pay_fail));
            // Outside the special flow a failure also opens the error screen.
            if (!"1".equals(privatePayment)) {
                PaymentErrorActivity.startAction(this);
                showToast(getString(R.string.pay_fail));
            }
        } else if (_Result.equalsIgnoreCase(UU_CANCEL)) {
            showToast(getString(R.string.pay_cancel));
            if (!"1".equals(privatePayment))
                PaymentErrorActivity.startAction(this);
        }

    }

    /**
     * Divides a server amount by 100 and formats it to two decimals, e.g. "250" gives 2.50; empty
     * or null gives "", and a non-numeric value throws NumberFormatException.
     */
    private String convertMoney(String premium) {
        if (!StringUtil.isEmpty(premium)) {
            return FloatUtil.toTwoDianString(Double.valueOf(Double.valueOf(premium) / 100));
        } else {
            return "";
        }
    }

    /**
     * Inverse of convertMoney: multiplies yuan by 100, e.g. "80.00" gives 8000, then formats the
     * result; empty or null gives "".
     */
    private String convertFen(String tw) {
        if (!StringUtil.isEmpty(tw)) {
            return FloatUtil.toTwoDianString(Double.valueOf(Double.parseDouble(tw) * 100));
        } else {
            return "";
        }

    }

    /**
     * Shows the balance row only when the balance is at least the price, e.g. a price of 50.00
     * with a balance of 30.00 hides it.
     */
    private void showBalance(String payPriceValue) {
        if (Double.parseDouble(payPriceValue) <= Double.parseDouble(balance)) {
            ll_blance.setVisibility(View.VISIBLE);
        } else {
            ll_blance.setVisibility(View.GONE);
        }
    }

    /**
     * 开启微信支付并授权
     */
    private void WXPay(PayParser.PayBean payBean) {
        // The app id comes from the pay/do reply, so registration happens at each payment and not
        // at startup.
        msgApi.registerApp(payBean.appid);
        req.appId = payBean.appid;
        req.partnerId = payBean.partnerid;
        req.prepayId = payBean.prepayid;
        req.packageValue = payBean._package;
        req.nonceStr = payBean.noncestr;
        req.timeStamp = payBean.timestamp;
        req.sign = payBean.sign;
        // The WeChat result is not handled in this activity.
        msgApi.sendReq(req);
    }

    /**
     * Private what codes for mHandler; Alipay results arrive with what 0, so they never match
     * either one.
     */
    private static final int SDK_PAY_FLAG = 202;
    private static final int WX_PAY_SUCCESS = 101;

    /**
     * 开启支付宝支付并授权
     */

    public void AliPay(final String payInfo) {
        // PayTask.pay blocks until Alipay returns, so it runs on a new thread and posts its result
        // string to mHandler on the main thread.
        showProgress();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The second argument of pay asks the Alipay SDK to show its loading view.
                PayTask alipay = new PayTask(PaymentActivity.this);
                String result = alipay.pay(payInfo, true);
                Message msg = Message.obtain();
                msg.obj = result;
                // Message.obtain leaves what at 0, which sends this message to the first branch of
                // handleMessage.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Turns the Alipay result into a follow-up message after 250 ms, then opens the success or
     * error screen from that message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message other than the two private codes is an Alipay result string, parsed with
            // PayResult.
            if (msg.what != SDK_PAY_FLAG && msg.what != WX_PAY_SUCCESS) {
                // 支付宝返回结果
                String resultStatus = new PayResult((String) msg.obj).resultStatus;
                // 判断resultStatus 为"9000"则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Success is tracked and announced at once; the screen change waits for the
                    // delayed message.
                    getPageInfoWithParameter2("险种-支付页-成功支付", "10022", "goodsId=" + goodsId);
                    GrowingIOUtils.gioTrack(GrowingIOUtils.orderClick(goodsId, name, "", "", MerchantName,
                            orderId, "", "", "", "", "", "", "", "",
                            "", UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.payOrderSuccess);
                    showToast(getString(R.string.pay_success));
                    // Sent with WX_PAY_SUCCESS even though this is the Alipay path, so the success
                    // branch below handles it.
                    Message wxMsg = Message.obtain();
                    wxMsg.obj = resultStatus;
                    wxMsg.what = WX_PAY_SUCCESS;
                    mHandler.sendMessageDelayed(wxMsg, 250);
                } else {
                    // Any other status is carried on to the failure branch as the message object.
                    Message wxMsg = Message.obtain();
                    wxMsg.obj = resultStatus;
                    wxMsg.what = SDK_PAY_FLAG;
                    mHandler.sendMessageDelayed(wxMsg, 250);

                }
            } else if (msg.what == WX_PAY_SUCCESS) {
                // Opens the success screen and closes this one.
                PaymentSuccessActivity.startAction(PaymentActivity.this, mShowForgetIdCardRemind);
                finish();
            } else if (msg.what == SDK_PAY_FLAG) {
                // Status "8000" and every other non-success status are handled alike: a failure
                // toast, plus the error screen outside the special flow.
                if (TextUtils.equals((String) msg.obj, "8000")) {
                    showToast(getString(R.string.pay_fail));
                    if (!"1".equals(privatePayment))
                        PaymentErrorActivity.startAction(PaymentActivity.this);
                } else {
                    LogUtils.e("pay  " + "其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误"
                            + "   privatePayment " + privatePayment);
                    showToast(getString(R.string.pay_fail));
                    if (!"1".equals(privatePayment))
                        PaymentErrorActivity.startAction(PaymentActivity.this);
                }
            }
        }
    };


    @Override
    public int bindLayoutId() {
        return R.layout.activity_payment;
    }

}
