/*
 * Drives the order-filling screen for one insurance product: it reads product and health data from
 * the launching intent, loads the form sections from the server, and lets
 * InsuresRecyclerViewAdapter render them, with the adapter calling back through InsuresListener
 * for dates, prices, regions, relationships and saved insurants. Every request passes a string key
 * to postDataSJBX360 or postData, and handleResponse branches on that key, so a request and its
 * handler must use the same string. The list fills in two steps: the insures response appends the
 * insured, applicant, beneficiary and extra sections, and the first price response inserts the
 * plan section at position 0 and attaches the footer that holds the agreement checkbox. Submitting
 * runs gotoPay, then forgetIDCardGotopay, then postPay; the order response opens either a web
 * payment page or PaymentActivity, or asks the user to confirm name and ID card and then
 * resubmits. SMS codes can require a picture-code check before they are sent.
 */
package com.bz365.project.activity.goods;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzdialog.dialog.Dialog_Communal;
import com.bz365.bzdialog.dialog.TableDialog;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.SendMessageDialogActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.adapter.InsuresRecyclerViewAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckCodeParser;
import com.bz365.project.api.GetInsurantByUserIdParser;
import com.bz365.project.api.GetRelationShipDataApiBuilder;
import com.bz365.project.api.GetRelationShipDataParser;
import com.bz365.project.api.GoodsPriceApiBuilder;
import com.bz365.project.api.GoodsPriceParser;
import com.bz365.project.api.GoodsRegionOrProfessionApiBuilder;
import com.bz365.project.api.GoodsRegionOrProfessionParser;
import com.bz365.project.api.InsuresApiBuilder;
import com.bz365.project.api.InsuresParser;
import com.bz365.project.api.OrderApiBuilder;
import com.bz365.project.api.SendCallMsgApiBuilder;
import com.bz365.project.api.goods.PurchaseFrequencyAPiBuilder;
import com.bz365.project.api.goods.PurchaseFrequencyParser;
import com.bz365.project.api.goods.SameoneApiBuilder;
import com.bz365.project.api.place.DoExchangeApiBuilder;
import com.bz365.project.api.place.MakeDateApiBuilder;
import com.bz365.project.api.place.MakeDateParser;
import com.bz365.project.api.place.SendOrderMsgApiBuilder;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.beans.GoodsDescDetailBean;
import com.bz365.project.beans.InduiredBean;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.beans.OnlinePayInfo;
import com.bz365.project.beans.SerMap;
import com.bz365.project.beans.inseure.InsureBean;
import com.bz365.project.beans.inseure.InsureSetionBean;
import com.bz365.project.beans.inseure.SameOneParser;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.business.userinfo.UserInfoAction;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.util.utils.AnimUtils;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.dialog.DialogPicCode;
import com.bz365.project.widgets.fillview.VertifyCodeLayout;
import com.bz365.project.widgets.timepicker.TimePickerUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.grantland.widget.AutofitTextView;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Describe:新的下单界面
 */
public class NewOrderActivity extends BZBaseActivity
        implements InsuresRecyclerViewAdapter.InsuresListener, View.OnClickListener,
        EasyPermissions.PermissionCallbacks {


    /**
     * Section keys given to InsureSetionBean: handleInsure uses BEIBAO, TOUBAO, SHOUYI and FUJIA,
     * and handlerGoodsPrice uses FANAGAN for the plan section it places first.
     */
    public static final String TOUBAO = "toubao";
    public static final String BEIBAO = "beibao";
    public static final String SHOUYI = "shouyi";
    public static final String FUJIA = "fujia";
    public static final String FANAGAN = "fangan";

    /**
     * The views below are bound by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_price_rmb)
    TextView txtPriceRmb;
    @BindView(R.id.txt_price_unit)
    TextView txtricePUnit;
    @BindView(R.id.txt_action_insured)
    TextView txt_action_insured;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.tv_olde_price)
    TextView tvOldePrice;

    @BindView(R.id.tv_savePolicy)
    TextView tvSavePolicy;
    @BindView(R.id.relay_tell)
    LinearLayout relayTell;
    @BindView(R.id.iv_save_guide)
    ImageView ivSaveGuide;

    /**
     * 表单布局
     **/
    AutofitTextView textNoticeinsurance, textInsuranceclauses, textviewInformedStatementOnlineinsurance;
    /**
     * Footer views are not bound by ButterKnife; initRecycle looks them up in the inflated footer,
     * so they stay null until initRecycle has run.
     */
    CheckBox checkboxOnlineinsurance;
    AutofitTextView txtRead;

    private String goodsTitle;//商品标题
    private String snapshotId;// 商品镜像ID
    /**
     * Defaults to "0" when the extra is missing and is sent unchanged with both order creation and
     * temporary saving.
     */
    private String entranceCode;

    /**
     * 商品id
     */
    private String goodsId;

    /**
     * 生效日期相关，传给列表组件
     */
    private String effectiveDate;
    /**
     * Handed with effectiveDate and modifyDateFlag to the adapter in setInsuresListener; this
     * activity does not read them itself.
     */
    private String latestEffectiveDate;
    private String modifyDateFlag;
    /**
     * 健康告知信息
     */
    private GoodsDescDetailBean.HealthNotifyBean healthNotifyBean;

    private InsuresRecyclerViewAdapter mAdapter;
    /**
     * One dialog is reused for the birthday warnings, the ID confirmation and the save result, and
     * each use replaces its content and button listeners.
     */
    private Dialog_Communal mDialog;

    /**
     * The adapter's backing list is changed in place: handleInsure appends sections, and the first
     * price response inserts the plan section at index 0.
     */
    private List<InsureSetionBean> dataList = new ArrayList<>();

    /**
     * Created in initView before initRecycle, because the scroll listener and moveToHeader post
     * messages to it.
     */
    private MyHandler mHandler;
    /**
     * Inflated in initRecycle but attached to the adapter only after the first successful price
     * response.
     */
    private View mFooterView;
    /**
     * Must exist before initRecycle, which hands it to the adapter.
     */
    private TableDialog tableDialog;
    /**
     * Becomes true after the first successful SMS send; from then on, getVerificationCode opens
     * SendMessageDialogActivity instead of checking again.
     */
    private boolean isFirstSendMsg = false;

    /**
     * mMap and mStringArrayList reach the adapter only when both are present and the list is
     * non-empty.
     */
    private SerMap mMap;
    private List<String> mStringArrayList;
    private TimePickerUtil mTimePicker;
    /**
     * Starts from the health bean and is replaced by the server's flag in handlerSameOne; it is
     * sent with both order creation and temporary saving.
     */
    private String mSamePerson;
    /**
     * These four values come from the latest price response and are sent as-is with the order or
     * the saved policy; only mTotalPrice is also shown, divided by 100.
     */
    private String mPrice;
    private String mTotalPrice;
    private String mBuyAccount;
    private String mExtendParam;
    /**
     * When this is "1" and the form contains an ID card field, order requests carry "9001" in the
     * card argument; otherwise they carry null.
     */
    private String mIsNullCard = "0";
    private DialogPicCode mDialogPicCode;
    /**
     * Remembers the number of the last code request, because the picture-code check, SMS and voice
     * steps finish in later callbacks.
     */
    private String mMobile;

    /**
     * 下单请求进行中时为 true，防止重复提交
     */
    private boolean canClick;

    /**
     * 是否展示“先存下来”的引导图
     */
    private boolean isShowGuide;

    /**
     * 上一页传入的 risk，下单成功后用于领取兑换
     */
    private String mRisk;
    /**
     * False until the first successful price response with data, which then builds the plan
     * section and footer.
     */
    private boolean isFirstLoadingData = false;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_new_order;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without extras the method returns early, leaving goodsId and the other product fields
        // null and mIsNullCard at "0".
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        mIsNullCard = intent.getExtras().getString("isNullCard", "0"); //是否是无证投保标记
        mRisk = intent.getExtras().getString("risk", "");
        entranceCode = intent.getExtras().getString("entranceCode", "0");
        //健康信息
        healthNotifyBean = (GoodsDescDetailBean.HealthNotifyBean) intent.getExtras().getSerializable("healthBean");
        // Product id, title, snapshot id, the date rules and the same-person flag all come from
        // the health bean, and they stay null without it.
        if (null != healthNotifyBean) {
            goodsId = healthNotifyBean.goodsId;
            goodsTitle = healthNotifyBean.title;
            snapshotId = healthNotifyBean.snapshotId;
            effectiveDate = healthNotifyBean.effectiveDate;
            latestEffectiveDate = healthNotifyBean.latestEffectiveDate;
            modifyDateFlag = healthNotifyBean.modifyDateFlag;
            mSamePerson = healthNotifyBean.samePerson;
        }
        // mMap and the measure type list are used to preset values in the adapter in initRecycle.
        mMap = (SerMap) intent.getExtras().getSerializable("data");
        mStringArrayList = intent.getExtras().getStringArrayList("measure_type_list");
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_new_order);

        ButterKnife.bind(this);
        getPageInfoWithParameter("投保信息填写页", "24", "goodsId=" + goodsId);
        // The save guide is shown by default until message 212 turns it off.
        isShowGuide = mmkv.getBoolean("isShowGuideViewOrder", true);
        mHandler = new MyHandler(this);
        if (tableDialog == null) {
            tableDialog = new TableDialog(NewOrderActivity.this);
        }
        // initRecycle has to run before initViews, because initViews attaches listeners to
        // checkboxOnlineinsurance, which initRecycle finds in the footer.
        initRecycle();
        initViews();
        // Starts the form request; its "insures" response fills the sections and then triggers the
        // purchase frequency request.
        getData();
        // Logged-in users also get their saved insurants, with the tag "name", and the
        // save-for-later button.
        if (UserInfoInstance.getInstance().isLogin()) {
            refreshData("name");
            tvSavePolicy.setVisibility(View.VISIBLE);
        } else {
            tvSavePolicy.setVisibility(View.GONE);
        }
        initDialog();
    }


    /**
     * The default first button only dismisses; later dialogs replace this listener with their own.
     */
    private void initDialog() {
        if (mDialog == null) {
            mDialog = new Dialog_Communal(NewOrderActivity.this);
        }
        mDialog.setTitle("确认信息");
        mDialog.setText2Color(getResources().getColor(R.color.cc_red));
        mDialog.setText1ClickListener("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }

    private void initViews() {
        if (!TextUtils.isEmpty(goodsTitle)) {
            txtTitle.setText(goodsTitle);
        }
        // The submit button is enabled only when the agreement is checked and the price is above
        // zero; the TextWatcher below applies the same rule when the displayed price changes.
        checkboxOnlineinsurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String temp = txtPrice.getText().toString();
                // The price is taken from mPrice, not from the displayed text: "--" becomes "0",
                // and a null or empty mPrice counts as 0, so the button stays disabled before any
                // price arrives.
                temp = "--".equals(mPrice) ? "0" : mPrice;
                Double price = 0.0;
                if (!TextUtils.isEmpty(temp)) {
                    price = Double.valueOf(temp);
                }
                if (isChecked) {
                    if (price > 0) {
                        txt_action_insured.setEnabled(true);
                    } else {
                        txt_action_insured.setEnabled(false);
                    }
                } else {
                    txt_action_insured.setEnabled(false);
                }
            }
        });

        // Re-evaluates the submit button each time handlerGoodsPrice writes a new price into
        // txtPrice.
        txtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Double price = 0.0;
                if (!TextUtils.isEmpty(s.toString())) {
                    String temp = s.toString().trim();
                    // handlerGoodsPrice writes "--" when there is no total price, which maps to 0
                    // and disables the button; "123.45" with the box checked enables it.
                    temp = "--".equals(temp) ? "0" : temp;
                    price = Double.valueOf(temp);
                }
                if (price > 0) {
                    if (checkboxOnlineinsurance.isChecked()) {
                        txt_action_insured.setEnabled(true);
                    } else {
                        txt_action_insured.setEnabled(false);
                    }
                } else {
                    txt_action_insured.setEnabled(false);
                }
            }
        });
    }

    /**
     * True only for a non-null, non-empty list, so empty sections are left out of the form.
     */
    private boolean checkData(List<InsureBean> list) {
        return null != list && list.size() > 0;
    }

    /**
     * @param date 投保日期
     * @description 获取投保日期
     */
    private void getToTimeByWeb(String date, String endH, String productId, String startH, String type) {
        MakeDateApiBuilder makeDateApiBuilder = new MakeDateApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance()
                .createCoreApi(AApiService.class)
                .makeDate(signParameter(
                        makeDateApiBuilder, StringUtil.getCalendarByInintData(date), endH, productId, startH));
        // date and type travel as an Object[] tag so that handleMakeDate can hand both back to the
        // adapter; the date itself is converted with StringUtil.getCalendarByInintData before
        // signing.
        postDataSJBX360("appOrder/makeDate.action", new Object[]{date, type}, true);
    }

    /**
     * @description 获取价格
     */
    private void getMeasureData(String extendParam, String sex, String time, String carriers, String cabin, String sessionType, String returnType, String status) {
        GoodsPriceApiBuilder goodsPriceApiBuilder = new GoodsPriceApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance()
                .createCoreApi(AApiService.class)
                .goodsPrice(signParameter(
                        goodsPriceApiBuilder, extendParam, sex, time, carriers, cabin, sessionType, returnType, status, ""));
        // The response arrives under "goodsPrice" and is handled by handlerGoodsPrice, which
        // updates the price fields and the plan section.
        postDataSJBX360("goodsPrice", "", true);
    }

    /**
     * @description 获取投保信息项
     */
    private void getData() {
        InsuresApiBuilder insuresApiBuilder = new InsuresApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .insures(signParameter(insuresApiBuilder, goodsId));
        // This is the screen's first request, and its response is what fills dataList.
        postDataSJBX360("insures", "", true);
    }

    private void purchaseFrequency(String goodsId) {
        PurchaseFrequencyAPiBuilder purchaseFrequencyAPiBuilder = new PurchaseFrequencyAPiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .getOrderByPurchaseFrequency(signParameter(purchaseFrequencyAPiBuilder, goodsId));
        // The response goes to handlePurchase, which passes the most recent insurant order data to
        // the adapter.
        postDataSJBX360("orderApi/getInsurantOrderByPurchaseFrequency", "", true);
    }

    /**
     * @description 获取省市县的联动数据
     */
    private void getGoodsRegionOrProfession(String type, String params, String st) {
        GoodsRegionOrProfessionApiBuilder goodsRegionOrProfessionApiBuilder = new GoodsRegionOrProfessionApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance()
                .createCoreApi(AApiService.class)
                .goodsRegionOrProfession(
                        signParameter(goodsRegionOrProfessionApiBuilder, type, st, params));
        // st is both a request parameter and the tag returned to handleResponse, so the adapter
        // can tell which field the region or profession data belongs to.
        postDataSJBX360("goodsRegionOrProfession", st, true);
    }

    /**
     * @description 获取用户信息的
     */
    public void refreshData(String type) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .getInsurantByUserId(
                        signParameter(baseApiBuilder));
        // type becomes the tag handed to handleResInsurant; initView passes "name", and the
        // adapter can call again through reshData.
        postDataSJBX360("userApi/getInsurantByUserId.action", type, true);
    }

    /**
     * @param input 需要判断的生日
     * @description 判断当前商品是否是同一人被保
     */
    public void getSameOneData(String input) {
        SameoneApiBuilder sameoneApiBuilder = new SameoneApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .getSamePersonFlagByBirthday(
                        signParameter(sameoneApiBuilder, input, goodsId));
        // On success, handlerSameOne stores the returned flag and pushes it to the adapter.
        postDataSJBX360("ware/getSamePersonFlagByBirthday", "", true);
    }

    /**
     * 根据防爬虫接口  判断是要展示图片验证码 还是直接发送短信
     *
     * @param mobile
     */
    public void getVerificationCode(String mobile) {
        mMobile = mobile;
        // After one successful SMS the user is offered the send-message choice; before that, the
        // server decides whether a picture code is needed.
        if (isFirstSendMsg) {
            new SendMessageDialogActivity(this).show();
        } else {
            checkVerifyCodeNum("sms", mobile);
        }
    }

    /**
     * 用于判断是否需要输入验证码信息
     */
    public void checkVerifyCodeNum(String func, String mobile) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        requestMap.put("func", func);
        requestMap.put("mobile", mobile);
        // Unlike the form requests, this uses RetrofitUtil with call and postData; the
        // "img/isDisplay" answer chooses between the picture-code dialog and sending the SMS
        // directly.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkVerifyCodeNum(signParameter(baseApiBuilder));
        postData("img/isDisplay");
    }

    /**
     * @description 发送短信验证码
     */
    private void getVerificationCodeByMsg(String mobile) {
        SendOrderMsgApiBuilder sendOrderMsgApiBuilder = new SendOrderMsgApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).sendOrderMsg(
                signParameter(sendOrderMsgApiBuilder, mobile));
        // On success the response sets isFirstSendMsg and starts the countdown on the adapter's
        // verify-code view.
        postData("appOrder/sendOrderMsg.action");
    }

    /**
     * @description 发送语音验证码
     */
    private void getVerificationCodeByCall(String mobile) {
        SendCallMsgApiBuilder sendCallMsgApiBuilder = new SendCallMsgApiBuilder();

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).sendVoiceMsg(
                signParameter(sendCallMsgApiBuilder, mobile, "Order_Pre_"));
        // Reached only through event type 31; "Order_Pre_" is passed as a fixed argument.
        postData("sendVoiceMsg.action");
    }

    /**
     * 存为暂时保单
     */
    private void temporaryPolicy() {
        OrderApiBuilder orderApiBuilder = new OrderApiBuilder();
        String nullCard = null;
        // Same "9001" rule as postPay: it is set only for the no-ID-card flag combined with an ID
        // card field in the form.
        if ("1".equals(mIsNullCard) && mAdapter.insuresviewMapContainsIDCard()) {
            nullCard = "9001";
        }
        // Sends the same form data as postPay, with "" in the confirm-type slot and "1" after
        // entranceCode; groupFlag is read from healthNotifyBean, and the start date gets a fixed "
        // 00:00:00" suffix.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .temporaryPolicy(signParameter(orderApiBuilder,
                        mAdapter.getFromTime() + " 00:00:00", mAdapter.getEndTime(), snapshotId, goodsId,
                        mAdapter.getMeasureMapBean("sku").contentId, mPrice, mTotalPrice, mBuyAccount, "0", healthNotifyBean.groupFlag,
                        mSamePerson, mAdapter.getMeasureMapBean("policy_age").content, mAdapter.getPolicyProps(mAdapter.getMapInsures()), mAdapter.getMyJSonArray(mAdapter.getMapMeasure()).toString(),
                        mAdapter.getMeasureMapBean("policy_sex").content, mExtendParam, nullCard, "", entranceCode, "1", "", "", ""));
        postDataSJBX360("open/temporaryPolicy", "", true);
    }

    @Override
    public void handleResponse(Call call, Response response, String requstApi, Object obj) {

        // super.handleResponse is skipped for makeDate and getRelationship responses; every other
        // key passes through it before the branches below.
        if (!requstApi.equals("appOrder/makeDate.action")
                && !requstApi.equals("userApi/getRelationship.action")) {
            super.handleResponse(this.call, response, requstApi, obj);
        }
        if (requstApi.equals("insures")) { // 1.获取投保信息项
            InsuresParser parser = (InsuresParser) response.body();
            handleInsure(parser);
            //获取用户最近的一次被保人信息
            purchaseFrequency(goodsId);

        } else if (requstApi.equals("orderApi/getInsurantOrderByPurchaseFrequency")) {
            PurchaseFrequencyParser parser = (PurchaseFrequencyParser) response.body();
            handlePurchase(parser);

        } else if (requstApi.equals("userApi/getInsurantByUserId.action")) {
            GetInsurantByUserIdParser parser = (GetInsurantByUserIdParser) response.body();
            handleResInsurant(parser, (String) obj);
        } else if (requstApi.equals("appOrder/makeDate.action")) { //获取投保日期
            MakeDateParser parser = (MakeDateParser) response.body();
            LogUtils.e("makedate   " + parser.data);
            handleMakeDate(parser, obj);
        } else if (requstApi.equalsIgnoreCase("goodsPrice")) { //获取价格
            GoodsPriceParser parser = (GoodsPriceParser) response.body();
            handlerGoodsPrice(parser);
        } else if (requstApi.equals("goodsRegionOrProfession")) {//spinner 联动
            handleGoodsREgionOrProfession(response, (String) obj);
        } else if (requstApi.equals("open/orderCreate.action")) { //下单
            // Cleared as soon as any order response arrives, whether it succeeded or not, so the
            // submit button accepts taps again.
            canClick = false;
            handleOrder(response);
        } else if (requstApi.equals("ware/getSamePersonFlagByBirthday")) { //同一人数据
            SameOneParser parser = (SameOneParser) response.body();
            handlerSameOne(parser);
        } else if (requstApi.equals("appOrder/sendOrderMsg.action")) { //发送验证码
            BaseParser bPerser = (BaseParser) response.body();
            // Only a successful send sets isFirstSendMsg, and the countdown starts only if the
            // adapter currently returns a verify-code view.
            if (bPerser.isSuccessful()) {
                isFirstSendMsg = true;
                View view = mAdapter.getVerifyCodeView();
                if (view != null) {
                    VertifyCodeLayout vertifyCodeLayout = (VertifyCodeLayout) view;
                    vertifyCodeLayout.startCountDown();
                }
            }
        } else if (requstApi.equals("open/temporaryPolicy")) { //先存下来
            BaseParser nParser = (BaseParser) response.body();
            if (nParser.isSuccessful()) {
                // The save result turns the shared dialog into a one-button dialog whose listener
                // only dismisses it.
                mDialog.setContentGravity(Gravity.CENTER);
                mDialog.setContent("已加入收藏，在【我的】-【收藏】中查看");
                mDialog.showOneText();
                mDialog.setText1ClickListener("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            }
        } else if (requstApi.equals("userApi/getRelationship.action")) { //根据出生日期获取和用户关系
            GetRelationShipDataParser parser = (GetRelationShipDataParser) response.body();
            handleGetRelationShipData(parser);
        } else if ("img/isDisplay".equals(requstApi)) { //是否展示验证码
            CheckCodeParser parser = (CheckCodeParser) response.body();
            if (parser.isSuccessful()) {

                CheckCodeParser.DataBean data = parser.data;
                if (data != null) {
                    if (data.getIsDisplay()) {//  展示

                        // The picture-code dialog is built once and then reused; later requests
                        // only reload the image for the current user id and tid.
                        if (mDialogPicCode == null) {
                            mDialogPicCode = new DialogPicCode.Builder(this)
                                    .checkEdittext(true)
                                    .setUrl(String.format("https://api.insurer.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()))
                                    .setRightListener(new NoFastOnClickListener() {
                                        @Override
                                        public void doClick(View v) {
                                            // The confirm button sends the typed text to
                                            // checkImgCode, whose result comes back under
                                            // "img/checkImgCode".
                                            checkImgCode(mDialogPicCode.getEdtCode());
                                        }
                                    })
                                    .setRefreshImageClickListener(new NoFastOnClickListener() {
                                        @Override
                                        public void doClick(View view) {
                                            mDialogPicCode.loadImageUrl(String.format("https://api.insurer.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
                                        }
                                    })
                                    .createDialog();
                        } else {
                            mDialogPicCode.loadImageUrl(String.format("https://api.insurer.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
                        }
                        mDialogPicCode.show();
                    } else {//不展示
                        // No picture code is required, so the SMS goes to mMobile right away.
                        getVerificationCodeByMsg(mMobile);
                    }
                }
            }
        } else if ("img/checkImgCode".equals(requstApi)) { //验证码校验
            BaseParser bPerser = (BaseParser) response.body();
            // A correct picture code closes the dialog and sends the SMS; a wrong one leaves the
            // dialog open for another try.
            if (bPerser.isSuccessful()) {
                if (mDialogPicCode.isShowing()) {//关闭弹框
                    mDialogPicCode.cancel();
                }
                getVerificationCodeByMsg(mMobile);
            }
        }
    }

    /**
     * 处理根据出生日期查询人物关系
     *
     * @param parser
     */
    private void handleGetRelationShipData(GetRelationShipDataParser parser) {
        if (parser.isSuccessful()) {
            // Relationship data is applied only on success; a failure leaves the adapter
            // unchanged.
            mAdapter.setGetRelationshipData(parser.data);
        }
    }

    /**
     * 处理是否是同一个人身份信息
     *
     * @param parser 解析bean
     */
    private void handlerSameOne(SameOneParser parser) {
        if (parser.isSuccessful()) {
            // The server's samePerson value replaces the one from the health bean and is what
            // later order requests send.
            mSamePerson = parser.data.samePerson;
            mAdapter.updateSameOne(mSamePerson);
        }
    }

    /**
     * 处理下单逻辑
     *
     * @param response
     */
    private void handleOrder(Response response) {
        OnlinePayData parser = (OnlinePayData) response.body();
        // The order event is tracked first, then the flow branches on payMethod.
        if (parser.isSuccessful()) {

            OnlinePayInfo payment = parser.data;

            GrowingIOUtils.gioTrack(GrowingIOUtils.orderClick(
                    payment.goodsId,//商品id
                    payment.goodsMemo, //商品标题
                    "", "", payment.merchantName, payment.orderId, "", "", "", "", "", "", "", "", "",
                    UserInfoInstance.getInstance().getUserId()),
                    GrowingIOUtils.createOrder);

            // A payMethod above 100000 opens the third-party payment page in WebActivity with the
            // policy id, order id and method; any other value, such as 1, goes to PaymentActivity
            // through getOrderSuccess.
            if (payment.payMethod > 100000) {//风控标志
                WebActivity.startAction(this, "", "https://m.payment.example/mobile/payThird/toThird.action?bId=" + payment.policyBzId
                        + "&oId=" + payment.orderId + "&method=" + payment.payMethod, "");
            } else {
                getOrderSuccess(parser);
            }
            UserInfoParse.UserInfo userInfo = new UserInfoParse.UserInfo();
            UserInfoAction userInfoAction = new UserInfoAction();
            //更新userinfo数据
            userInfoAction.userLogin(this, userInfo, 3);
        } else if ("1021".equals(parser.getStatus())) {//提示确认信息
            showCheckIDCardDialog(mAdapter.getValueWithType("name"),
                    mAdapter.getValueWithType("idcard"));
        }
    }

    /**
     * 信息确认（认证信息和用户录入信息不一致）
     */
    private void showCheckIDCardDialog(String name, String idcard) {
        String info = getResources().getString(R.string.Name) + name + "\n" + getResources().getString(R.string.IDNumber) + idcard;
        SpannableString content = new SpannableString("请确认被保人信息是否正确，如信息有误，我们将无法帮助您完成理赔\n" + info);
        // The prompt before info is 32 characters including its newline, so 0 to 32 styles the
        // prompt bold gray and 32 to 32 plus info.length() styles the name and ID lines lighter;
        // changing the prompt text requires changing these offsets.
        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666666)), 0, 32, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加样式
        content.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 32, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加粗
        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), 32, 32 + info.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加样式
        mDialog.setContent(content);
        mDialog.setText1ClickListener("再改改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setText2ClickListener("确认正确", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                postPay("pasRealNameRz");
            }
        });
        mDialog.show();
    }

    private void getOrderSuccess(OnlinePayData parser) {
        // Clears the setting-password flag, passes the whole OnlinePayData to PaymentActivity
        // under "payInfo", and then redeems the exchange only when a risk extra was given.
        SaveInfoUtil.getInstance().setSettingPwd(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("payInfo", parser);
        startActivity(PaymentActivity.class, bundle);

        // 领取兑换
        if (!TextUtils.isEmpty(mRisk)) {
            doExchange(mRisk);
        }
    }

    /**
     * 领取兑换
     */
    private void doExchange(String risk) {
        DoExchangeApiBuilder doExchangeApiBuilder = new DoExchangeApiBuilder();
        // "exchange/doExchange" has no branch of its own in handleResponse, so only the base class
        // sees its result.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).doExchange(signParameter(doExchangeApiBuilder, risk));
        postData("exchange/doExchange", "");
    }

    /**
     * 处理 根据用户信息查询的保人信息的
     *
     * @param parser
     */
    private void handleResInsurant(GetInsurantByUserIdParser parser, String st) {

        // Only a successful response updates the adapter's list of saved insurants.
        if (parser.isSuccessful()) {
            getInduiredList(st, parser.data);
        }
    }

    private void getInduiredList(String st, List<InduiredBean> list) {

        // Each saved insurant is mapped to a FillviewBean, with name as title and ID card as
        // titleid; a null or empty list still reaches the adapter, as an empty list.
        List<FillviewBean> listNew = new ArrayList<>();

        if (null != list && list.size() > 0) {
            listNew.clear();
            for (int i = 0; i < list.size(); i++) {
                InduiredBean mBean = list.get(i);
                FillviewBean value = new FillviewBean();
                value.title = mBean.name;
                value.titleid = mBean.idCard;
                value.mobile = mBean.mobile;
                value.height = mBean.height;
                value.weight = mBean.weight;
                value.address = mBean.address;
                listNew.add(value);
            }
        }

        if (null != mAdapter) {
            mAdapter.setInduiredList(listNew);
        }
    }

    /**
     * 处理省市自动关联
     *
     * @param response
     * @param st
     */
    private void handleGoodsREgionOrProfession(Response response, String st) {
        GoodsRegionOrProfessionParser parser = (GoodsRegionOrProfessionParser) response.body();
        // Region or profession data goes to the adapter with the same st tag the request carried.
        if (parser.isSuccessful()) {
            mAdapter.setGoodsRegionOrProfessionData(parser, st);
        }
    }

    /**
     * 处理商品价格
     *
     * @param parser
     */
    private void handlerGoodsPrice(GoodsPriceParser parser) {
        if (parser.isSuccessful()) {

            GoodsPriceParser.DataBean mBean = parser.data;
            // A successful response without data leaves both the price fields and the display
            // unchanged.
            if (mBean == null) {
                return;
            }

            mPrice = mBean.price;
            mTotalPrice = mBean.totalPrice;
            mBuyAccount = mBean.buyAccount;
            mExtendParam = mBean.extendParam;

            // The total price is divided by 100 for display, so "12345" shows as 123.45; setting
            // the text fires the TextWatcher, which re-evaluates the submit button.
            if (!StringUtil.isEmpty(mTotalPrice)) {
                Double temp = Double.valueOf(mTotalPrice) / 100;
                txtPrice.setText(FloatUtil.toTwoDianString(temp) + "");
            } else {
                txtPrice.setText("--");
            }

            // The first response creates the plan section at index 0 and attaches the footer;
            // later responses only update the plan's properties through setGoodsPriceData.
            if (!isFirstLoadingData) {
                isFirstLoadingData = true;

                InsureSetionBean insure = new InsureSetionBean(FANAGAN);
                insure.insureBeanList = mBean.goodsProps;
                insure.isEdit = mBean.isEdit;
                dataList.add(0, insure); // 一定要放到第一个位置

                mAdapter.notifyDataSetChanged();
                mAdapter.setFooterView(mFooterView);
            } else {
                mAdapter.setGoodsPriceData(mBean.goodsProps);
            }
        }
    }

    /**
     * @param response
     * @description 处理日期的显示
     */
    private void handleMakeDate(MakeDateParser response, Object obj) {
        // obj is the Object[] of date and type built in getToTimeByWeb, so index 0 is the date and
        // index 1 is the type.
        Object[] times = (Object[]) obj;
        if (response.isSuccessful() && times != null) {
            mAdapter.setMakeDate(response.data, (String) times[0], (String) times[1]);
        }
    }

    /**
     * 处理推荐的接口
     */
    private void handlePurchase(PurchaseFrequencyParser parser) {
        if (parser.isSuccessful()) {
            mAdapter.setPurchaseFrequencyData(parser.data);
        }
    }

    /**
     * 处理投保人、被保人、受益人及附加信息列表
     *
     * @param parser
     */
    private void handleInsure(InsuresParser parser) {

        if (parser.isSuccessful()) {
            List<InsureBean> toubao = parser.data.toubao;
            List<InsureBean> beibao = parser.data.beibao;
            List<InsureBean> shouyi = parser.data.shouyi;
            List<InsureBean> fujia = parser.data.fujia;
            String autoEmail = parser.data.autoEmail;

            InsuresParser.DataBean.TemporaryDataBean temporary = parser.data.temporaryData;

            // Sections are appended in the order insured, applicant, beneficiary, extra, after
            // anything already in dataList; a later price response still puts the plan first.
            if (checkData(beibao)) {
                InsureSetionBean item = new InsureSetionBean(BEIBAO);
                item.insureBeanList = beibao;
                dataList.add(item);
            }

            if (checkData(toubao)) {
                InsureSetionBean item = new InsureSetionBean(TOUBAO);
                item.insureBeanList = toubao;
                dataList.add(item);
            }

            if (checkData(shouyi)) {
                InsureSetionBean item = new InsureSetionBean(SHOUYI);
                item.insureBeanList = shouyi;
                dataList.add(item);
            }

            if (checkData(fujia)) {
                InsureSetionBean item = new InsureSetionBean(FUJIA);
                item.insureBeanList = fujia;
                dataList.add(item);
            }

            mAdapter.setAutoEmail(autoEmail);
            mAdapter.notifyDataSetChanged();

            // Saved temporary data is applied after the sections are in the adapter, so it has
            // fields to fill.
            if (temporary != null) {
                mAdapter.setTemporaryData(temporary);
            }
        }
    }

    private void initRecycle() {
        LinearLayoutManager mManager = new LinearLayoutManager(NewOrderActivity.this);
        mManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mManager);
        // The list starts invisible, and MyHandler makes it visible only after a moveToHeader call
        // has scrolled it to the top.
        recyclerView.setVisibility(View.INVISIBLE);

        mAdapter = new InsuresRecyclerViewAdapter(dataList);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setTableDialog(tableDialog);
        mAdapter.setInsuresListener(this, latestEffectiveDate, effectiveDate, modifyDateFlag, snapshotId, goodsId);
        mAdapter.setIsNullCard(mIsNullCard);
        // Preset values are passed only when both the map and a non-empty type list came from the
        // intent; the last argument says whether the map has entries.
        if (mMap != null && mStringArrayList != null && mStringArrayList.size() > 0) {
            mAdapter.setMap(mMap.getMap(), mStringArrayList, !mMap.getMap().isEmpty());
        }

        // The footer is created here so its checkbox and links can be wired now, even though it is
        // attached later in handlerGoodsPrice.
        mFooterView = View.inflate(this, R.layout.view_footer, null);

        checkboxOnlineinsurance = mFooterView.findViewById(R.id.checkbox_onlineinsurance);
        txtRead = mFooterView.findViewById(R.id.txt_read);
        textInsuranceclauses = mFooterView.findViewById(R.id.text_Insuranceclauses);
        textNoticeinsurance = mFooterView.findViewById(R.id.text_Noticeinsurance);
        textviewInformedStatementOnlineinsurance = mFooterView.findViewById(R.id.textview_InformedStatement_onlineinsurance);
        textviewInformedStatementOnlineinsurance.setText("告知与声明");

        textNoticeinsurance.setText(getResources().getString(R.string.txt_one) + "投保须知");
        textInsuranceclauses.setText(getResources().getString(R.string.txt_one) + "保险条款");

        txtRead.setOnClickListener(this);
        textInsuranceclauses.setOnClickListener(this);
        textNoticeinsurance.setOnClickListener(this);
        textviewInformedStatementOnlineinsurance.setOnClickListener(this);

        // Touching the list gives focus to the RecyclerView, taking it from any focused input, and
        // returning false lets scrolling and item clicks go on as usual.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                recyclerView.setFocusable(true);
                recyclerView.setFocusableInTouchMode(true);
                recyclerView.requestFocus();
                return false;
            }
        });


        // The save guide exists only for logged-in users, and the scroll listener is added 800 ms
        // after setup.
        if (UserInfoInstance.getInstance().isLogin()) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    //滑动监听找到 savepolicy
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            if (isShowGuide) {//如果开关开着
                                if (ivSaveGuide.getVisibility() == View.GONE) {

                                    super.onScrolled(recyclerView, dx, dy);
                                    // The list counts as scrolled to the end when the last
                                    // laid-out child is the adapter's last item and its bottom
                                    // equals the list's bottom minus the bottom padding minus 1.
                                    View lastChild = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                                    int lastChildBottom = lastChild.getBottom();
                                    int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom() - 1;
                                    int lastPosition = recyclerView.getLayoutManager().getPosition(lastChild);
                                    int lastIndex = recyclerView.getLayoutManager().getItemCount() - 1;
                                    if (lastChildBottom == recyclerBottom && lastPosition == lastIndex) {

                                        //滑到底部，展示引导图
                                        AnimUtils.setAlphaAnimation(1, 600, ivSaveGuide);
                                        // Fades the guide in; 3000 ms later, message 212 fades it
                                        // out and turns the guide off.
                                        mHandler.sendEmptyMessageDelayed(212, 3000);

                                    }
                                }
                            }

                        }

                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        }
                    });
                }
            }, 800);
        }
    }

    @Override
    public void getTimeInsure(String value, String startH, String endH, String type) {
        //获取时间价格
        getToTimeByWeb(value, endH, goodsId, startH, type);
    }

    @Override
    public void moveToHeader() {
        // Message 1 scrolls to the top and then schedules message 2, which makes the list visible
        // 300 ms later.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void getGoodsRegion(String type, String params, String st) {
        getGoodsRegionOrProfession(type, params, st);
    }

    @Override
    public void getMyMeasureData(String sex, String time, String startH, String endH, String carriers, String cabin,
                                 String sessionType, String returnType) {
        // Forwards to getMeasureData, whose response updates the price and plan through
        // handlerGoodsPrice.
        getMeasureData(sex, time, startH, endH, carriers, cabin, sessionType, returnType);
    }

    @Override
    public void getSameOne(String input) { //同一人被保
        getSameOneData(input);
    }

    @Override
    public void reshData(String type) { //更新数据
        // Lets the adapter reload saved insurants with its own tag.
        refreshData(type);
    }

    @Override
    public void getRelationshipData(String mRelationshipType, String mRelationDate, String productId, String type) {
        getRelationship(mRelationshipType, mRelationDate, productId, type);
    }

    /**
     * 根据出生日期获取和用户关系
     */
    private void getRelationship(String relationshipType, String relationDate, String productId, String type) {
        GetRelationShipDataApiBuilder getRelationShipDataApiBuilder = new GetRelationShipDataApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance()
                .createCoreApi(AApiService.class).getRelationship(signParameter(getRelationShipDataApiBuilder, relationshipType, relationDate, productId, type));
        postDataSJBX360("userApi/getRelationship.action", "", true);
    }

    /**
     * 判断图片验证码是否输入正确
     *
     * @param code 输入的图片验证码内容
     */
    public void checkImgCode(String code) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("code", code);

        // Sent through RetrofitUtil; the answer is handled under "img/checkImgCode".
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkImgCode(signParameter(baseApiBuilder));
        postData("img/checkImgCode");
    }

    /**
     * 点击立即投保按钮
     */
    public void gotoPay() {

        // Submission goes on only when isEmptyValue(true) returns true.
        if (!mAdapter.isEmptyValue(true)) {
            return;
        }
        forgetIDCardGotopay();
    }

    /**
     * 判断用户是否 忘记输入身份证生日   是否生日和身份证一致  是否最近几天过生日
     */
    private void forgetIDCardGotopay() {
        mDialog.setText1("修改");
        // The confirm button is set before the check, so both warning dialogs below submit with an
        // empty type when confirmed.
        mDialog.setText2ClickListener("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                postPay("");
            }
        });

        // showSureDialog decides the path: 0 submits at once, 1 warns about an upcoming birthday,
        // 2 warns that birthday and ID card must match, and any other value does nothing.
        int code = mAdapter.showSureDialog();
        String birthday = mAdapter.getMeasureMapBean("policy_age").content;
        String info = "请确认被保人生日：" + birthday + "\n";
        ForegroundColorSpan grayS = new ForegroundColorSpan(getResources().getColor(R.color.color_666666));
        ForegroundColorSpan whiteS = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        ForegroundColorSpan redS = new ForegroundColorSpan(getResources().getColor(R.color.cc_red));

        if (code == 0) {
            postPay("");
        } else if (code == 1) {//快过生日

            String content = "由于被保人将于" + mAdapter.getDaysFromBirthday(birthday) + "日内过生日，年龄增长将导致保费增加，所以请您尽快补充身份证信息，并确保生日与身份证上一致，否则您将需要重新下单。";
            SpannableString msp = new SpannableString(info + content);
            msp.setSpan(grayS, 0, info.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加样式
            msp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, info.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加粗
            msp.setSpan(whiteS, info.length(), info.length() + content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加样式
            // Red starts after the 7-character lead "由于被保人将于"; with a one-digit count from
            // getThreeDayNum the span ends at info.length() plus 9, covering the digit and the
            // following "日".
            msp.setSpan(redS, info.length() + 7, info.length() + 8 + (String.valueOf(mAdapter.getThreeDayNum(birthday)).length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加样式
            mDialog.setContent(msp);
            mDialog.show();
        } else if (code == 2) {
            // Code 2 shows the entered birthday and the rule that it must match the ID card;
            // confirming still submits.
            String content = "出生日期必须与身份证上保持一致，否则将无法下单。";
            SpannableString firstS = new SpannableString(info + content);
            firstS.setSpan(grayS, 0, info.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加样式
            firstS.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, info.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加粗
            firstS.setSpan(whiteS, info.length(), info.length() + content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //加样式
            mDialog.setContent(firstS);
            mDialog.show();

        }
    }

    /**
     * 提交订单
     */
    private void postPay(String type) {
        // Set before sending, so further taps on submit are ignored until the order response
        // clears it.
        canClick = true;
        OrderApiBuilder orderApiBuilder = new OrderApiBuilder();
        String cardNull = null;
        // Same "9001" rule as temporaryPolicy.
        if ("1".equals(mIsNullCard) && mAdapter.insuresviewMapContainsIDCard()) {
            cardNull = "9001";
        }
        // type is "" for a normal submit and "pasRealNameRz" after the user confirms name and ID
        // in showCheckIDCardDialog; the start date gets a fixed " 00:00:00" suffix.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class)
                .orderCreate(signParameter(orderApiBuilder, mAdapter.getFromTime() + " 00:00:00", mAdapter.getEndTime(), snapshotId, goodsId,
                        mAdapter.getMeasureMapBean("sku").contentId, mPrice, mTotalPrice, mBuyAccount, "0", healthNotifyBean.groupFlag,
                        mSamePerson, mAdapter.getMeasureMapBean("policy_age").content, mAdapter.getPolicyProps(mAdapter.getMapInsures()), mAdapter.getMyJSonArray(mAdapter.getMapMeasure()).toString(),
                        mAdapter.getMeasureMapBean("policy_sex").content, mExtendParam, cardNull, type, entranceCode, "", "", "", ""));
        postDataSJBX360("open/orderCreate.action", "", true);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request code 2 with CALL_PHONE as its first permission dials the customer service
        // number from txt_customerservice.
        if (requestCode == 2 && perms.get(0).equals(Manifest.permission.CALL_PHONE)) {//拨打电话
            PhoneUtil.doCallPhone(this, getResources().getString(R.string.txt_customerservice));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial of request 2 on Android 6.0 or later sends the user to
        // askForPermission; other denials are ignored.
        if (requestCode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断用户是否点击了不再提醒
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                RequestPermissionUtils.askForPermission(this, "需要拨打电话权限!");
            }
        }
    }

    /**
     * 权限请求结果交给 EasyPermissions 分发
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //注意 需要加如下代码 不然不会执行上面的onPermissionsGranted 或者 onPermissionsDenied
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are not forwarded to the adapter.
        if (data != null) {
            mAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onEvent(EventMessage messageEvent) {
        super.onEvent(messageEvent);
        // Type 31 requests a voice code for mMobile; type 32 goes through checkVerifyCodeNum
        // again, so a picture code may be required before the next SMS.
        if (messageEvent.getMessageType() == 31) { //电话验证码
            getVerificationCodeByCall(mMobile);
        } else if (messageEvent.getMessageType() == 32) { //继续发送短信验证码
            checkVerifyCodeNum("sms", mMobile);
        }
    }

    /**
     * 滚动到顶部、隐藏引导图、显示列表
     */
    private class MyHandler extends Handler {
        /**
         * The activity is held weakly, and handleMessage stops once it has been collected.
         */
        WeakReference<NewOrderActivity> act;

        public MyHandler(NewOrderActivity activity) {
            this.act = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewOrderActivity mChthActivity = act.get();
            if (mChthActivity == null) {
                return;
            }

            // Message 1 scrolls and schedules message 2, message 212 hides the guide, and any
            // other message, such as 2, shows the list.
            if (msg.what == 1) {
                recyclerView.smoothScrollToPosition(0);
                mHandler.sendEmptyMessageDelayed(2, 300);
            } else if (msg.what == 212) {
                // Turns the guide off for this screen and stores false through
                // SaveInfoUtil.saveOrderStatus.
                isShowGuide = false;
                SaveInfoUtil.saveOrderStatus(false);
                AnimUtils.setAlphaAnimation(2, 600, ivSaveGuide);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the adapter to finish its countdown, the counterpart of startCountDown on the
        // verify-code view.
        if (mAdapter != null) {
            mAdapter.finishCountDown();
        }
    }


    @OnClick({R.id.img_back, R.id.txt_action_insured, R.id.tv_savePolicy, R.id.relay_tell})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.relay_tell:
                // Opens the consulting page for goodsId with an empty channel value.
                WebActivity.startAction(this, "", String.format("https://m.insurer.example/alpha/#/alphaIndex?goodsId=%s&yychannels=%s", goodsId, ""), "");
                getPageInfoWithParameter2("险种-投保页-咨询", "10020", "goodsId=" + goodsId);

                break;
            case R.id.tv_savePolicy:
                // The save button is visible only for logged-in users, as set in initView.
                getPageInfoWithParameter2("险种-投保页-先存下来", "10019", "goodsId=" + goodsId);
                temporaryPolicy();
                break;
            case R.id.txt_action_insured:
                // Ignored while an order request is pending, or within 1000 ms of the previous
                // tap.
                if (canClick || ButtonClickUtil.isFastDoubleClick(1000)) {
                    return;
                }
                getPageInfoWithParameter2("险种-投保页-立即投保", "10021", "goodsId=" + goodsId);
                gotoPay();
                break;

        }

    }



    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the read text toggles the checkbox, which fires its listener and updates the
            // submit button.
            case R.id.txt_read:
                if (checkboxOnlineinsurance.isChecked()) {
                    checkboxOnlineinsurance.setChecked(false);
                } else {
                    checkboxOnlineinsurance.setChecked(true);
                }
                break;
            /**保险条款*/
            case R.id.text_Insuranceclauses:
                // Each document link opens the URL stored in healthNotifyBean in WebActivity;
                // nothing happens when the bean or that URL is empty.
                if (healthNotifyBean != null) {
                    String content = healthNotifyBean.insuranceClauses;
                    if (!StringUtil.isEmpty(content)) {
                        WebActivity.startAction(NewOrderActivity.this, "保险条款", content, "");
                    }
                }

                break;
            /**投保须知*/
            case R.id.text_Noticeinsurance:
                if (healthNotifyBean != null) {
                    String withdrawNote = healthNotifyBean.insureNotice;
                    if (!StringUtil.isEmpty(withdrawNote)) {
                        WebActivity.startAction(NewOrderActivity.this, "投保须知", withdrawNote, "");
                    }
                }
                break;
            case R.id.textview_InformedStatement_onlineinsurance:
                if (healthNotifyBean != null) {
                    String noteDetail = healthNotifyBean.notifyDesc;
                    if (!StringUtil.isEmpty(noteDetail)) {
                        WebActivity.startAction(NewOrderActivity.this, "告知与声明", noteDetail, "");
                    }
                }
                break;
        }
    }

}
