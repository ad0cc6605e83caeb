/*
 * Runs the insurance order form: it takes an OnlineInsuranceBean from the launching intent,
 * prefills applicant and insured fields, builds extra form rows from server-described property
 * lists, checks every input and posts an order-create request. loadData starts a backfill request
 * and an organization request; handleResponse routes each reply by its apiName string, and a good
 * backfill reply chains into the policy-properties request whose result feeds selectPolicy.
 * Answers for the generated rows sit in mMap_Value keyed by property type and are turned into JSON
 * at submit. The isOne mode decides which of two layout sets the shared view fields point at.
 * isSameOne must run before any of those fields is read. Order results reach doMessage through
 * MyHandler, which sends the user to an exchange, a waiting page, a web page or the payment
 * screen.
 */
package com.bz365.project.activity.operation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.PayShow;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzdialog.dialog.Dialog_PolicyinformationError;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.KeyBoardUtils;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.cityarea.AddressActivity;
import com.bz365.project.activity.cityarea.CountryActivity;
import com.bz365.project.activity.cityarea.OrganizationActivity;
import com.bz365.project.activity.goods.PayWaitActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetInsurantByUserIdParser;
import com.bz365.project.api.place.DoExchangeApiBuilder;
import com.bz365.project.api.place.GetGoodsPolicyPropsV22ApiBuilder;
import com.bz365.project.api.place.GetGoodsPolicyPropsV22Parser;
import com.bz365.project.api.place.GetUserBackfillInfoApiBuilder;
import com.bz365.project.api.place.GetUserBackfillInfoParser;
import com.bz365.project.api.place.GetXinhuaOrganizationParser;
import com.bz365.project.api.place.MakeDateApiBuilder;
import com.bz365.project.api.place.MakeDateParser;
import com.bz365.project.api.place.OrderCreateApiBuilder;
import com.bz365.project.api.place.SendOrderMsgApiBuilder;
import com.bz365.project.beans.CommodityDetailsBean;
import com.bz365.project.beans.CountryInfo;
import com.bz365.project.beans.CountrySeletedBean;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.beans.InduiredBean;
import com.bz365.project.beans.LevelBean;
import com.bz365.project.beans.NewProfess;
import com.bz365.project.beans.NewPropBean;
import com.bz365.project.beans.NewPropertyEnumBean;
import com.bz365.project.beans.OnlineInsuranceBean;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.beans.OnlinePayInfo;
import com.bz365.project.beans.OrganizationBaseBean;
import com.bz365.project.beans.OrganizationBean;
import com.bz365.project.beans.OrganizationTwoBean;
import com.bz365.project.beans.ProMBean;
import com.bz365.project.util.business.userinfo.UserInfoAction;
import com.bz365.project.util.IDCardUtil;
import com.bz365.project.widgets.MyEdittext;
import com.bz365.project.widgets.dialog.DialogInsure;
import com.bz365.project.widgets.fillview.AddSubtractLayout;
import com.bz365.project.widgets.fillview.DropDownLayout;
import com.bz365.project.widgets.fillview.HomeAddressLayout;
import com.bz365.project.widgets.fillview.InputLayout;
import com.bz365.project.widgets.fillview.LableLayout;
import com.bz365.project.widgets.fillview.LetterSelectionLayout;
import com.bz365.project.widgets.fillview.MailBoxLayout;
import com.bz365.project.widgets.fillview.PopuWindowLayout;
import com.bz365.project.widgets.indexSeleted.SortModel;
import com.bz365.project.widgets.timepicker.TimePickerCallback;
import com.bz365.project.widgets.timepicker.TimePickerUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NewInsuranceActivity extends BZBaseActivity implements DropDownLayout.DropDownListener,
        View.OnClickListener, AddSubtractLayout.itemChangeListtener, MyEdittext.MyEdittextOnClickListener,
        CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener, DialogInsure.FooterOnclick,
        HomeAddressLayout.HomeAddressCallBack,TimePickerCallback, DropDownLayout.FillViewClick {

    /**
     * Message codes handled by doMessage. VERIFICATIONCODE redraws the countdown, ISORVERIFICATION
     * restores the code button, INSURERDIALOG routes after an order is created, and INSUREDDIALOG
     * and INSUREDININT open the picker dialog for insured or applicant. A literal 100 opens the
     * policy error dialog.
     */
    private static final int VERIFICATIONCODE = 2000;
    private static final int ISORVERIFICATION = 3000;
    private static final int INSURERDIALOG = 4000;
    private static final int INSUREDDIALOG = 5000;
    private static final int INSUREDININT = 6000;

    /**
     * The pay button; it starts grey and only the terms checkbox, not its color, decides whether
     * tapping it submits.
     */
    private TextView mTextView_Payment;          //立即支付
    private EditText mEditText_InsuranceIDNumber;//投保人身份证号
    private EditText mEditText_PhoneNumber;      //输入投保人手机号
    private TextView mTextView_VerificationCode; //获取验证码
    private MyEdittext mEditText_Name_insure;              //投保人姓名
    private EditText mEditText_idnumber_insured; //被保人身份证
    private EditText mEditText_VerificationCode; //验证码
    private TextView mTextView_AmountMoney;      //保费
    private CheckBox mCheckBox_isread;           //已阅读告知与声明
    private TextView mTextView_StartInsurancePeriod;  //起保时间
    private TextView mTextView_InformedStatement;   //告知与声明标题

    /**
     * The view that opens the start-date picker; isSameOne binds it to txt_select_time or
     * txt_select_time_t depending on the mode.
     */
    private TextView txt_select_time;
    private View view_one;
    private TextView txt_sameone;
    private LinearLayout linlay_sameone;
    private LinearLayout relay_sametwo;
    private RelativeLayout relay_code;
    private TextView text_Noticeinsurance;
    private TextView text_Insuranceclauses;
    private TextView txt_read;
    private LinearLayout linlay_onebody;
    private TextView txt_4;
    private LinearLayout lay_dyn;
    private TextView txt_alltime;
    /**
     * Current same-person mode, taken from the bean's sameOne and later set to "1" or "0" by the
     * switch. isSameOne treats "1" as one shared person and every other value as separate
     * applicant and insured blocks; the value is also sent with the order.
     */
    private String isOne = "0";

    /**
     * SMS code read at submit; it stays null when the code row is hidden for logged-in users, and
     * is passed to the order request in that state.
     */
    private String VerificationCode;
    private TextView mTextView_EndInsurancePeriod;      //保险结束时间
    /**
     * Set true whenever either createLable overload runs, even for an empty list. While false,
     * sumbit skips the dynamic-field checks and getMyJsonArray returns null, so no extra values
     * are sent.
     */
    private boolean isOther = false;//判断其他产品字段是否创建成功
    //用于其他产品字段数据存储
    private Map<String, String> mMap_Value = new HashMap<>();//已经填写的信息对应填写的类型
    /**
     * Maps property type to the NewPropBean that described the row; validation reads propertyName
     * from it for toasts, and getJsonobject reads owner and names from it.
     */
    private Map<String, NewPropBean> mMap_tag = new HashMap<>();//tag
    /**
     * Only the letter-selection rows (custom 6) are kept here, so setLetterSelection can push a
     * returned list back into the right view.
     */
    private Map<String, LetterSelectionLayout> mMap_view = new HashMap<>();//select view
    /**
     * Property types in the order their rows were created; both validation and JSON building walk
     * this list, so the first failing field and the JSON order follow the server's order.
     */
    private List<String> mList_key = new ArrayList<>();
    /**
     * Drop-down, home-address and mailbox rows by property type; onActivityResult and
     * setOrganization look rows up here to show the chosen value. Rows of other kinds are not
     * registered.
     */
    private Map<String, View> Map_view = new HashMap<>();//控件存放容器

    private LinearLayout linlay_1;           //标签容器
    private LinearLayout relay2;            //标签容器
    private LinearLayout linlay_reshp;
    private RelativeLayout linlay_other;

    /**
     * ISVerification is true while the get-code button may start a request; it goes false once a
     * request is sent and back to true on failure or when the countdown ends. ISORVerification
     * says whether sumbit requires an SMS code; isSameOne sets it false for logged-in users.
     */
    private Boolean ISVerification = true;
    private Boolean ISORVerification = true;
    /**
     * Countdown in seconds. runTime decrements it from a worker thread and sets it back to 60 when
     * done.
     */
    private int VerificationCodeTime = 60;
    private OnlineInsuranceBean mOnlineInsuranceBean;
    private SwitchCompat switch_view;
    /**
     * A MyHandler bound to this activity; every UI update from network replies and from the
     * countdown thread goes through it to doMessage.
     */
    private Handler handler;
    private String Name_insure;                 //投保人姓名
    private String InsuranceIDNumber;          //投保人身份证号码

    private String PhoneNumber;                    //手机号码
    private ImageView mImageView_Back;

    /**
     * mDialogInsure is created with order "0" and fills the insured fields; mDialogInsured uses
     * order "1" and fills the applicant fields. Both are built lazily in doMessage and share
     * mList.
     */
    private DialogInsure mDialogInsure;
    private DialogInsure mDialogInsured;
    /**
     * Organization list from getXinhuaOrganization, with status "0" when data exists and "1"
     * otherwise. It stays null if that request fails, and then setOrganization does nothing.
     */
    private OrganizationBaseBean mOrganizationBaseBean;
    private CommodityDetailsBean mCommodityDetailsBean;  //立即投保所需要的数据对象

    private String Name_insured;                 //被保人姓名
    private String idnumber_insured;          //被保人身份证号码
    /**
     * The insured-name field. isSameOne rebinds it to the single-person or two-person layout, so
     * any earlier reference points at the other layout after a mode switch.
     */
    private MyEdittext dropdowneditext;
    /**
     * Saved people from getInsured, stored as FillviewBean rows (name, ID card, mobile); both
     * picker dialogs read this list. createLable declares a local mList of the same name, which is
     * a different list.
     */
    private List<FillviewBean> mList = new ArrayList<>();
    /**
     * Backfill data from getUserBackfillInfo, used to prefill the insured and to preselect the
     * relationship row; it is null until that reply arrives.
     */
    private GetUserBackfillInfoParser.DataBean mDataBean;
    private String SkuId;
    private String callEmail;

    /**
     * QQ open id and WeChat union id, read from mmkv in isSameOne when the login type is 4 or 6;
     * otherwise null when passed to the order request.
     */
    private String qqOpenId;
    private String wxUnionId;
    private ProMBean mProMBean;
    /**
     * mOnlinePayInfo is the data part of the order-create reply and drives routing in doMessage;
     * parser is the whole reply and goes to PaymentActivity under "payInfo".
     */
    private OnlinePayInfo mOnlinePayInfo;
    private OnlinePayData parser;
    /**
     * Chosen start date in the bean's formTime format, the same text format that setTimeCallback
     * builds (year 年 month 月 day 日).
     */
    private String startTimebypayMethd;


    private TimePickerUtil mTimePickerUtil;
    /**
     * Total premium in cents as text, computed in initView from price times buyaccount. A value of
     * "0" sends doMessage down the free-order path.
     */
    private String mPrice;

    /**
     * Wraps the bean in a Bundle under "mBundle"/"onlineInsuranceBean"; initValues reads the same
     * two keys, so they must change together.
     */
    public static void startAction(Context context, OnlineInsuranceBean onlineInsuranceBean) {
        Intent intent = new Intent(context, NewInsuranceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("onlineInsuranceBean", onlineInsuranceBean);
        intent.putExtra("mBundle", bundle);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_newinsurance;
    }

    /**
     * Runs on the main thread for every MyHandler message; closeProgress runs first so any loading
     * indicator is dismissed whatever the message.
     */
    public void doMessage(Message msg) {
        closeProgress();
        switch (msg.what) {
            case VERIFICATIONCODE:
                // Shows the seconds left, starting at "60秒" and ending at "1秒", on a grey
                // background.
                mTextView_VerificationCode.setText(VerificationCodeTime + "秒");
                mTextView_VerificationCode.setBackgroundColor(Color.parseColor("#c4c4c4"));
                break;

            case ISORVERIFICATION:
                // Countdown finished: normal label and background come back and the button accepts
                // taps again.
                mTextView_VerificationCode.setText(getString(R.string.btn_get_identify));
                mTextView_VerificationCode.setBackgroundResource(R.drawable.btn_10_conter_read);
                ISVerification = true;
                break;

            case INSURERDIALOG:
                {
                    // Routing only happens after an order reply has set mOnlinePayInfo.
                    if (mOnlinePayInfo != null) {
                        String exchangeCode = mOnlineInsuranceBean.exchangeCode;
                        // Free order: with an exchange code the code is redeemed and
                        // hanleDoExchange opens the waiting page; without one the summary is saved
                        // straight away.
                        if ("0".equals(mPrice)) {
                            if (!StringUtil.isEmpty(exchangeCode)) {
                                doExchange(exchangeCode);
                            } else {
                                // The pay summary lives in the static SaveInfoUtil.payShow, which
                                // initValues creates when absent, so the waiting page can read it.
                                String goodsMemo = mOnlinePayInfo.goodsMemo;
                                if (!StringUtil.isEmpty(goodsMemo)) {
                                    SaveInfoUtil.payShow.setGoodsName(goodsMemo);
                                } else {
                                    SaveInfoUtil.payShow.setGoodsName("");
                                }
                                SaveInfoUtil.payShow.setFavourable("0.00");
                                String actualAccount = mOnlinePayInfo.actualAccount;
                                if (!StringUtil.isEmpty(actualAccount)) {
                                    // actualAccount is in cents: "12345" becomes 123.45 and is
                                    // shown as "¥123.45".
                                    Double v = Double.valueOf(actualAccount) / 100;
                                    String s = FloatUtil.toTwoDianString(v);
                                    SaveInfoUtil.payShow.setGoodsPrice("\u00A5" + s);
                                } else {
                                    SaveInfoUtil.payShow.setGoodsPrice("-");
                                }
                                // Pay-way code 5 is recorded here, as it is on the exchange path
                                // in hanleDoExchange.
                                SaveInfoUtil.payShow.setPayWay(5);
                                String policyBzId = mOnlinePayInfo.policyBzId;
                                if (!StringUtil.isEmpty(policyBzId)) {
                                    SaveInfoUtil.payShow.setPlicyBzId(policyBzId);
                                }
                                String orderId = mOnlinePayInfo.orderId;
                                if (!StringUtil.isEmpty(orderId)) {
                                    SaveInfoUtil.payShow.setOrderId(orderId);
                                }
                                String ePolicyFlag = mOnlinePayInfo.ePolicyFlag;
                                if (!StringUtil.isEmpty(ePolicyFlag)) {
                                    SaveInfoUtil.payShow.setePolicyFlag(ePolicyFlag);
                                }
                                String merchantName = mOnlinePayInfo.merchantName;
                                if (!StringUtil.isEmpty(merchantName)) {
                                    SaveInfoUtil.payShow.setMerchantName(merchantName);
                                }
                                String goodsId = mOnlinePayInfo.goodsId;
                                if (!StringUtil.isEmpty(goodsId)) {
                                    SaveInfoUtil.payShow.setGoodsId(goodsId);
                                }
                                String email = mOnlinePayInfo.email;
                                if (!StringUtil.isEmpty(email)) {
                                    SaveInfoUtil.payShow.setEmail(email);
                                }
                                // The waiting page receives the policy period from the order
                                // reply.
                                Bundle bundle = new Bundle();
                                bundle.putString("fromTime", mOnlinePayInfo.fromTime);
                                bundle.putString("toTime", mOnlinePayInfo.toTime);
                                PayWaitActivity.start(NewInsuranceActivity.this, bundle);
                            }
                        } else {
                            // Paid order: a payMethod above 100000 opens a third-party web page
                            // whose query carries the policy id, order id and method; anything
                            // else opens PaymentActivity with the full reply.
                            int payMethod = mOnlinePayInfo.payMethod;
                            if (payMethod > 100000) {
                                String policyBzId = mOnlinePayInfo.policyBzId;
                                String orderId = mOnlinePayInfo.orderId;
                                WebActivity.startAction(NewInsuranceActivity.this, "",
                                        "https://m.insurer.example/mobile/payThird/toThird.action?" +
                                                "bId=" + policyBzId + "" + "&" + "oId=" + orderId + "&method=" + payMethod, "");
                            } else {
                                // Clears the setting-password flag in SaveInfoUtil before the
                                // payment screen opens.
                                SaveInfoUtil.getInstance().
                                        setSettingPwd(false);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("payInfo", parser);
                                startActivity(PaymentActivity.class, bundle);
                            }
                        }
                        // After any routed order, UserInfoAction.userLogin is called with a fresh
                        // empty UserInfo and argument 3.
                        UserInfoParse.UserInfo lastUserInfo = new UserInfoParse.UserInfo();
                        new UserInfoAction().userLogin(NewInsuranceActivity.this, lastUserInfo, 3);

                    }
                }
                break;
            // Opens the insured picker. The dialog is built once and reused, and only shown when
            // mList has entries.
            case INSUREDDIALOG:
                if (mDialogInsure == null) {
                    mDialogInsure = new DialogInsure(this, new MyOnItemClickListener("0"),
                            mList, this, "0");
                }
                if (mList.size() > 0)
                    mDialogInsure.show();
                break;

            // Same as above for the applicant picker, with order "1".
            case INSUREDININT:
                if (mDialogInsured == null) {
                    mDialogInsured = new DialogInsure(this, new MyOnItemClickListener("1"),
                            mList, this, "1");
                }
                if (mList.size() > 0)
                    mDialogInsured.show();
                break;
            // Reached when the order-create reply is unsuccessful with status "10".
            case 100:
                new Dialog_PolicyinformationError(NewInsuranceActivity.this).show();
                break;
        }
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Pan mode moves the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The handler needs this activity; messages sent before it exists would have no target.
        handler = new MyHandler(this);
        // Assumes the screen was opened through startAction; the bean is read from the nested
        // Bundle without checks.
        mOnlineInsuranceBean = (OnlineInsuranceBean) getIntent().getBundleExtra("mBundle").getSerializable("onlineInsuranceBean");
        mTimePickerUtil = new TimePickerUtil();

        // payShow is static and shared; creating it here keeps the setters in doMessage and
        // hanleDoExchange from working on null.
        if (SaveInfoUtil.payShow == null) {
            SaveInfoUtil.payShow = new PayShow();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_newinsurance);
        ButterKnife.bind(this);
        mImageView_Back = (ImageView) findViewById(R.id.img_back);
        linlay_other = findViewById(R.id.linlay_other);
        linlay_reshp = findViewById(R.id.linlay_reshp);
        switch_view = findViewById(R.id.switch_view);
        // The mode switch listener is attached before isSameOne runs; it calls statrTransformation
        // when the switch is toggled.
        addSwitchsListener();
        mTextView_StartInsurancePeriod = (TextView) findViewById(R.id.textview_StartInsurancePeriod_onlineinsurance);
        mTextView_EndInsurancePeriod = (TextView) findViewById(R.id.textview_EndInsurancePeriod_onlineinsurance);
        linlay_1 = findViewById(R.id.linlay_1);
        relay2 = findViewById(R.id.relay2);
        mEditText_Name_insure = (MyEdittext) findViewById(R.id.edittext_ApplicantName_onlineinsurance);
        mEditText_PhoneNumber = (EditText) findViewById(R.id.edittext_ApplicantPhoneNumber_onlineinsurance);
        mTextView_VerificationCode = (TextView) findViewById(R.id.textview_VerificationCode_onlineinsurance);
        //校验
        mEditText_InsuranceIDNumber = (EditText) findViewById(R.id.edittext_InsuranceIDNumber_onlineinsurance);
        // Blur on the applicant ID field runs the ID and age checks in onFocusChange.
        mEditText_InsuranceIDNumber.setOnFocusChangeListener(this);

        mCheckBox_isread = (CheckBox) findViewById(R.id.checkbox_onlineinsurance);
        txt_read = (TextView) findViewById(R.id.txt_read);
        txt_read.setOnClickListener(this);
        mTextView_InformedStatement = (TextView) findViewById(R.id.textview_InformedStatement_onlineinsurance);
        text_Noticeinsurance = (TextView) findViewById(R.id.text_Noticeinsurance);
        text_Insuranceclauses = (TextView) findViewById(R.id.text_Insuranceclauses);
        txt_4 = (TextView) findViewById(R.id.txt_4);
        mTextView_AmountMoney = (TextView) findViewById(R.id.txt_price);
        mTextView_Payment = (TextView) findViewById(R.id.txt_action_insured);
        // Grey means the terms box is unticked; onCheckedChanged and the txt_read click swap the
        // background.
        mTextView_Payment.setBackgroundColor(Color.parseColor("#d3d3d3"));
        mTextView_Payment.setText("立即支付");
        mCheckBox_isread.setOnCheckedChangeListener(this);


        linlay_sameone = (LinearLayout) findViewById(R.id.linlay_sameone);
        txt_sameone = (TextView) findViewById(R.id.txt_sameone);
        view_one = findViewById(R.id.view_one);
        relay_sametwo = findViewById(R.id.relay_sametwo);
        linlay_sameone.setOnClickListener(this);
        lay_dyn = (LinearLayout) findViewById(R.id.lay_dyn);
        linlay_onebody = (LinearLayout) findViewById(R.id.linlay_onebody);


        // mCommodityDetailsBean must be set here because getUserBackfillInfoByWeb reads its
        // goodsId in loadData.
        mCommodityDetailsBean = mOnlineInsuranceBean.mCommodityDetailsBean;
        String sameOne = mOnlineInsuranceBean.sameOne;//1投被保人为同一人 2投被保人为同一人且不显示切换 其他可切换
        // isSameOne must run before later code reads dropdowneditext, the ID field or the phone
        // field, since it binds them for the chosen mode.
        isOne = sameOne;
        isSameOne(isOne);
        // "1" shows the fixed same-person label, "2" hides both label and toggle row, and any
        // other value shows the toggle row.
        if ("1".equals(sameOne)) {
            linlay_sameone.setVisibility(View.GONE);
            txt_sameone.setVisibility(View.VISIBLE);
        } else if ("2".equals(sameOne)) {
            linlay_sameone.setVisibility(View.GONE);
            txt_sameone.setVisibility(View.GONE);
        } else {
            linlay_sameone.setVisibility(View.VISIBLE);
            txt_sameone.setVisibility(View.GONE);
        }
        //groupFlag为1时投保人信息模块显示为“联系人信息填写”
        Integer groupFlag = mOnlineInsuranceBean.groupFlag;
        // skuId is stored as text by string concatenation and sent with the order.
        SkuId = mOnlineInsuranceBean.skuId + "";
        if (groupFlag != null && groupFlag == 1) {
            txt_4.setText("联系人信息填写");
        } else {
            txt_4.setText("投保人信息填写");
        }

        // Price and buyaccount are integer cent and count strings. For price "1000" and buyaccount
        // "3", mPrice becomes "3000" and the label shows "¥30.00元"; without buyaccount mPrice is
        // the price itself.
        if (mTextView_AmountMoney != null) {
            String price = mOnlineInsuranceBean.Price;
            if (!StringUtil.isEmpty(price)) {
                String buyaccount = mOnlineInsuranceBean.buyaccount;
                Double v ;
                if (!StringUtil.isEmpty(buyaccount)) {
                    Integer cunt = Integer.valueOf(buyaccount);
                    mPrice = "" + Integer.valueOf(price) * cunt;
                    v = (Double.valueOf(price) * cunt) / 100;
                    mTextView_AmountMoney.setText("\u00A5" + FloatUtil.toTwoDianString(v) + "元");
                } else {
                    v = Double.valueOf(price) / 100;
                    mPrice = "" + price;
                    mTextView_AmountMoney.setText("\u00A5" + FloatUtil.toTwoDianString(v) + "元");
                }

            }

        }
        mTextView_Payment.setOnClickListener(this);
        mTextView_InformedStatement.setOnClickListener(this);
        text_Noticeinsurance.setOnClickListener(this);
        text_Insuranceclauses.setOnClickListener(this);
        mTextView_VerificationCode.setOnClickListener(this);

        mTextView_InformedStatement.setText("告知与声明");
        text_Noticeinsurance.setText(getResources().getString(R.string.txt_one)
                + "投保须知");
        text_Insuranceclauses.setText(getResources().getString(R.string.txt_one)
                + "保险条款");

        mImageView_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // backFill reports whether anything has been typed or chosen; if so the user must
                // confirm before the form is discarded.
                boolean b = backFill();
                if(b) {
                    new AlertDialog.Builder(NewInsuranceActivity.this).setMessage("选择确定，将清空已填写信息，确定返回吗？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    finish();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                }else {
                    finish();
                }
            }
        });
    }
    /**
     * Two independent requests. The backfill reply chains to getGoodsPolicyProps, which builds the
     * dynamic rows; the organization list is only kept for later pickers.
     */
    @Override
    public void loadData() {
        getUserBackfillInfoByWeb();
        getOrganization();
    }

    /**
     * Goods id, trial birthday and sex from the bean are signed into the request; the string given
     * to postData comes back as apiName in handleResponse, so the two must match exactly.
     */
    private void getUserBackfillInfoByWeb() {
        String goodsId = mCommodityDetailsBean.newGoods.goodsId;
        String birthday = mOnlineInsuranceBean.birthday;
        String policy_sex_enumid = mOnlineInsuranceBean.policy_sex_enumid;
        GetUserBackfillInfoApiBuilder builder = new GetUserBackfillInfoApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUserBackfillInfo(signParameter(builder,goodsId,birthday,policy_sex_enumid));
        postData("userApi/getUserBackfillInfo");
    }

    /**
     * The reply is read by handleGetGoodsPolicyProps and builds the dynamic rows through
     * selectPolicy.
     */
    private void getGoodsPolicyProps(String goodsId) {
        GetGoodsPolicyPropsV22ApiBuilder builder = new GetGoodsPolicyPropsV22ApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsPolicyPropsV22(signParameter(builder,goodsId));
        postData("ware/getGoodsPolicyPropsV22");
    }

    private void getOrganization() {
        BaseApiBuilder builder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getXinhuaOrganization(signParameter(builder));
        postData("ware/getXinhuaOrganization");
    }

    /**
     * Called only from doMessage on the free path; a good reply opens the waiting page in
     * hanleDoExchange.
     */
    private void doExchange(String exchangeCode) {
        DoExchangeApiBuilder builder = new DoExchangeApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).doExchange(signParameter(builder,exchangeCode));
        postData("exchange/doExchange");
    }

    /**
     * Only logged-in users have saved people. The order string travels as pVar so
     * handleGetInsurant knows which dialog to open.
     */
    private void getInsured(String order) {
        if (!UserInfoInstance.getInstance().isLogin())
            return;
        BaseApiBuilder builder = new BaseApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).getInsurantByUserId(signParameter(builder));
        postDataSJBX360("userApi/getInsurantByUserId.action", order, true);
    }

    /**
     * On success handleSendOrderMsg starts the countdown; on failure the button is released.
     */
    private void getVerificationCode(String phoneNumber) {
        SendOrderMsgApiBuilder builder = new SendOrderMsgApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).sendOrderMsg(signParameter(builder,phoneNumber));
        postData("appOrder/sendOrderMsg.action");
    }

    /**
     * Asks the server for the end date matching the chosen start date; handleMakeDate writes it
     * into the end-period view.
     */
    private void getToTimeByWeb(String payMethod, String currTime, String goodsId) {
        MakeDateApiBuilder builder = new MakeDateApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).makeDate(signParameter(builder,payMethod,currTime,goodsId,""));
        postDataSJBX360("appOrder/makeDate.action", "", true);
    }

    /**
     * Dispatches every reply by apiName; each branch casts response.body() to the parser type of
     * that API, so a name mismatch would cast to the wrong type.
     */
    @Override
    public void handleResponse(Call call, Response response, String apiName,Object pVar) {
        super.handleResponse(this.call, response, apiName,pVar);
        if (apiName.equals("userApi/getUserBackfillInfo")) {
            handleGetUserBackfillInfoService(response);
        }else if (apiName.equals("ware/getGoodsPolicyPropsV22")){
            handleGetGoodsPolicyProps(response);
        }else if(apiName.equals("ware/getXinhuaOrganization")){
            hanleGetOrganization(response);
        }else if(apiName.equals("appOrder/makeDate.action")){
            handleMakeDate(response);
        }else if(apiName.equals("exchange/doExchange")){
            hanleDoExchange(response);
        }else if(apiName.equals("appOrder/sendOrderMsg.action")){//获取短信验证码
            handleSendOrderMsg(response);
        }else if(apiName.equals("open/orderCreate.action")){
            handleOrderCreate(response);
        }else if("userApi/getInsurantByUserId.action".equals(apiName)){
            handleGetInsurant(response,(String)pVar);
        }
    }

    /**
     * Turns saved people into picker rows using FillviewBean fields as storage: title is the name,
     * Grade the ID card, templateId the mobile and titleid the list index. MyOnItemClickListener
     * reads Grade and templateId back, so both sides must agree.
     */
    private void handleGetInsurant(Response response,String order) {
        GetInsurantByUserIdParser parser = (GetInsurantByUserIdParser) response.body();
        if(parser.isSuccessful()){
            List<InduiredBean> list = parser.data;
            if(list!=null){
                // The list is replaced, not appended, so repeated loads don't duplicate people.
                mList.clear();
                for (int i = 0; i < list.size(); i++) {
                    InduiredBean insurantBean = list.get(i);
                    FillviewBean mFillviewBean = new FillviewBean();
                    mFillviewBean.title = insurantBean.name;
                    mFillviewBean.titleid = i + "";
                    mFillviewBean.sex = insurantBean.sex;
                    mFillviewBean.Grade = insurantBean.idCard;
                    mFillviewBean.templateId = insurantBean.mobile;
                    mList.add(mFillviewBean);
                }
                // Order "0" opens the insured picker and "1" the applicant picker; any other value
                // only refreshes the list.
                if("0".equals(order)){
                    handler.sendEmptyMessage(INSUREDDIALOG);
                }else if("1".equals(order)){
                    handler.sendEmptyMessage(INSUREDININT);
                }
            }
        }
    }

    /**
     * A good reply stores the pay data and posts INSURERDIALOG so routing runs in doMessage, then
     * records an analytics order event with goods, merchant, order and user ids.
     */
    private void handleOrderCreate(Response response) {
        parser = (OnlinePayData) response.body();
        if(parser.isSuccessful()){
            mOnlinePayInfo = parser.data;
            handler.sendEmptyMessage(INSURERDIALOG);

            GrowingIOUtils.gioTrack(GrowingIOUtils.orderClick(mOnlinePayInfo.goodsId,mOnlinePayInfo.goodsMemo,"","",
                    mOnlinePayInfo.merchantName,mOnlinePayInfo.orderId,"","","",
                    "","","","","","",
                    UserInfoInstance.getInstance().getUserId()),GrowingIOUtils.createOrder);

        }else {
            // Only status "10" is shown as a dialog; other failures get no action here.
            String status = parser.getStatus();
            if("10".equals(status)){
                handler.sendEmptyMessage(100);
            }
        }
    }

    /**
     * A good reply starts the 60-second countdown; a failed one releases the button at once so the
     * user can retry.
     */
    private void handleSendOrderMsg(Response response) {
        BaseParser baseParser = (BaseParser) response.body();
        if(baseParser.isSuccessful()){
            runTime();
        }else {
            ISVerification = true;
        }
    }

    /**
     * Uses mOnlinePayInfo from the earlier order reply and fills payShow the same way as the free
     * path in doMessage; the waiting page also gets the exchange code.
     */
    private void hanleDoExchange(Response response) {
        BaseParser baseParser = (BaseParser) response.body();
        if(baseParser.isSuccessful()){
            String goodsMemo = mOnlinePayInfo.goodsMemo;
            if (!StringUtil.isEmpty(goodsMemo)) {
                SaveInfoUtil.payShow.setGoodsName(goodsMemo);
            } else {
                SaveInfoUtil.payShow.setGoodsName("");
            }
            SaveInfoUtil.payShow.setFavourable("0.00");
            String actualAccount = mOnlinePayInfo.actualAccount;
            if (!StringUtil.isEmpty(actualAccount)) {
                Double v = Double.valueOf(actualAccount) / 100;
                String s = FloatUtil.toTwoDianString(v);
                SaveInfoUtil.payShow.setGoodsPrice("\u00A5" + s);
            } else {
                SaveInfoUtil.payShow.setGoodsPrice("-");
            }
            SaveInfoUtil.payShow.setPayWay(5);
            String policyBzId = mOnlinePayInfo.policyBzId;
            if (!StringUtil.isEmpty(policyBzId)) {
                SaveInfoUtil.payShow.setPlicyBzId(policyBzId);
            }
            String orderId = mOnlinePayInfo.orderId;
            if (!StringUtil.isEmpty(orderId)) {
                SaveInfoUtil.payShow.setOrderId(orderId);
            }
            String ePolicyFlag = mOnlinePayInfo.ePolicyFlag;
            if (!StringUtil.isEmpty(ePolicyFlag)) {
                SaveInfoUtil.payShow.setePolicyFlag(ePolicyFlag);
            }
            String merchantName = mOnlinePayInfo.merchantName;
            if (!StringUtil.isEmpty(merchantName)) {
                SaveInfoUtil.payShow.setMerchantName(merchantName);
            }
            String goodsId = mOnlinePayInfo.goodsId;
            if (!StringUtil.isEmpty(goodsId)) {
                SaveInfoUtil.payShow.setGoodsId(goodsId);
            }
            String email = mOnlinePayInfo.email;
            if (!StringUtil.isEmpty(email)) {
                SaveInfoUtil.payShow.setEmail(email);
            }
            Bundle bundle = new Bundle();
            bundle.putString("fromTime",mOnlinePayInfo.fromTime);
            bundle.putString("toTime",mOnlinePayInfo.toTime);
            bundle.putString("exchangeCode",mOnlineInsuranceBean.exchangeCode);
            PayWaitActivity.start(NewInsuranceActivity.this, bundle);
        }
    }

    /**
     * The returned end date is formatted with StringUtil.ModleTime; a failed reply leaves the old
     * end date in place.
     */
    private void handleMakeDate(Response response) {
        MakeDateParser makeDateParser = (MakeDateParser) response.body();
        if(makeDateParser.isSuccessful()){
            String data = makeDateParser.data;
            if(mTextView_EndInsurancePeriod!=null){
                mTextView_EndInsurancePeriod.setText(StringUtil.ModleTime(data));
            }
        }
    }

    /**
     * status "0" with data and "1" with a message when the list is empty let OrganizationActivity
     * and setOrganization tell the two cases apart.
     */
    private void hanleGetOrganization(Response response) {
        GetXinhuaOrganizationParser getXHOrganizationParser = (GetXinhuaOrganizationParser) response.body();
        if(getXHOrganizationParser.isSuccessful()){
            mOrganizationBaseBean = new OrganizationBaseBean();
            List<OrganizationBean> data = getXHOrganizationParser.data;
            if (data != null && data.size() > 0) {
                mOrganizationBaseBean.data = data;
                mOrganizationBaseBean.status = "0";
            }else {
                mOrganizationBaseBean.status = "1";
                mOrganizationBaseBean.message = "服务机构为空";
            }
        }
    }

    /**
     * The bean is kept so mode switches and insured-name or ID edits can rebuild the rows without
     * another request.
     */
    private void handleGetGoodsPolicyProps(Response response) {
        GetGoodsPolicyPropsV22Parser parser = (GetGoodsPolicyPropsV22Parser) response.body();
        if(parser.isSuccessful()){
            mProMBean = parser.data;
            selectPolicy(parser.data);
        }
    }

    /**
     * Backfill fields and callEmail are set before the properties request starts, so the mailbox
     * row built later can offer the saved email. The chained request only starts after a good
     * backfill reply.
     */
    private void handleGetUserBackfillInfoService(Response response) {
        GetUserBackfillInfoParser parser = (GetUserBackfillInfoParser) response.body();
        if(parser.isSuccessful()){
            mDataBean = parser.data;
            if(mDataBean!=null) {
                setCallbackInfo(mDataBean);
                callEmail = mDataBean.email;
            }
            if(mOnlineInsuranceBean!=null&&
                    mOnlineInsuranceBean.mCommodityDetailsBean!=null){
                getGoodsPolicyProps(mOnlineInsuranceBean.mCommodityDetailsBean.goodsId);
            }
        }
    }

    /**
     * Mode "0": a logged-in, real-name user fills the applicant block, otherwise only the phone is
     * filled, and backfill data fills the insured block. Mode "1": backfill data wins, and the
     * logged-in user's data is the fallback for the shared fields. Other modes fill nothing.
     * isSameOne calls this before backfill arrives, and then mDataBean is null.
     */
    private void setCallbackInfo(GetUserBackfillInfoParser.DataBean mDataBean) {
        if("0".equals(isOne)){
            if (UserInfoInstance.getInstance().isLogin()) {
                UserInfoParse.UserInfo mUserInfo = UserInfoInstance.getInstance().getUserInfo();
                String userName = mUserInfo.getUserName();
                String idCard = mUserInfo.getIdCard();
                String mobile = mUserInfo.getMobile();
                Integer realNameFlag = mUserInfo.getRealNameFlag();
                // realNameFlag 1 guards the full prefill; unverified users only get their mobile.
                if (Integer.valueOf(1).equals(realNameFlag)) {//实名认证
                    callbackInsureInfo(userName, idCard, mobile);
                } else {
                    if(!StringUtil.isEmpty(mobile))
                    mEditText_PhoneNumber.setText(mobile);
                }
            }
            if(mDataBean!=null)
                callbackInsuredInfo(mDataBean.name,mDataBean.idCard,mDataBean.mobile);
        } else if("1".equals(isOne)){
            if(mDataBean!=null)
                callbackInsuredInfo(mDataBean.name,mDataBean.idCard,mDataBean.mobile);
            else if(UserInfoInstance.getInstance().isLogin()){
                UserInfoParse.UserInfo mUserInfo = UserInfoInstance.getInstance().getUserInfo();
                String userName = mUserInfo.getUserName();
                String idCard = mUserInfo.getIdCard();
                String mobile = mUserInfo.getMobile();
                Integer realNameFlag = mUserInfo.getRealNameFlag();
                if(Integer.valueOf(1).equals(realNameFlag)) {//实名认证
                    if(!StringUtil.isEmpty(userName))
                        dropdowneditext.setText(userName);
                    // A stored ID card that fails IDCardUtil is not copied and a toast asks for a
                    // correct one.
                    if(!IDCardUtil.isIDCard(idCard)){
                        ToastUtil.showToast(NewInsuranceActivity.this,"请输入正确身份证号码");
                    }else {
                        mEditText_idnumber_insured.setText(idCard);
                    }
                    if(!StringUtil.isEmpty(mobile))
                        mEditText_PhoneNumber.setText(mobile);
                }else {
                    if(!StringUtil.isEmpty(mobile))
                        mEditText_PhoneNumber.setText(mobile);
                }
            }
        }
    }

    /**
     * 提交
     */
    private void sumbit() {
        // Checks run in a fixed order: insured name, insured ID, trial birthday, applicant data
        // (or copied insured data in mode "1"), adult age, phone, SMS code, then dynamic rows. The
        // first failure shows a toast and returns; only a full pass reaches Onlineinsurance.
        Name_insured = dropdowneditext.getText().toString().trim();
        if (StringUtil.isEmpty(Name_insured)) {
            ToastUtil.showToast(NewInsuranceActivity.this, "请输入或选择被保人姓名");
        } else if (StringUtil.getChineseLengths(Name_insured) < 2) {
            ToastUtil.showToast(NewInsuranceActivity.this, "请输入正确姓名");
        } else {

            idnumber_insured = mEditText_idnumber_insured.getText().toString().trim();
            if(StringUtil.isEmpty(idnumber_insured)){
                ToastUtil.showToast(NewInsuranceActivity.this,"请输入被保人身份证号");
                return;
            }
            if(mOnlineInsuranceBean!=null&&
                    !StringUtil.isEmpty(idnumber_insured)){
                if(!IDCardUtil.isIDCard(idnumber_insured)){
                    ToastUtil.showToast(NewInsuranceActivity.this,"身份证号码不正确");
                    return;
                }
                // When a trial birthday was given, the insured's ID must encode the same birth
                // date, because the price was calculated for that birthday.
                String birthday = mOnlineInsuranceBean.birthday;
                if(!StringUtil.isEmpty(birthday)){
                    boolean isBirthday = isBirthday(idnumber_insured,birthday);
                    if(!isBirthday){
                        ToastUtil.showToast(NewInsuranceActivity.this,"被保险人生日与试算生日不一致");
                        return;
                    }
                }

            }
            // In mode "1" the insured is also the applicant, so the adult check below runs against
            // the insured's ID.
            if(!"1".equals(isOne)){
                Name_insure = mEditText_Name_insure.getText().toString().trim();
                if (StringUtil.isEmpty(Name_insure)) {
                    ToastUtil.showToast(NewInsuranceActivity.this, "请输入您的姓名");
                    return;
                } else if (StringUtil.getChineseLengths(Name_insure) < 2) {
                    ToastUtil.showToast(NewInsuranceActivity.this, "请输入正确姓名");
                    return;
                } else {
                    InsuranceIDNumber = mEditText_InsuranceIDNumber.getText().toString().trim();
                    if (StringUtil.isEmpty(InsuranceIDNumber)) {
                        ToastUtil.showToast(NewInsuranceActivity.this, "请输入您的身份证号");
                        return;
                    } else if (!IDCardUtil.isIDCard(InsuranceIDNumber)) {
                        ToastUtil.showToast(NewInsuranceActivity.this, "请输入正确身份证号码");
                        return;
                    } else {
                        try {
                            // Birth date from the ID is parsed as yyyyMMdd; an age under 18
                            // rejects the applicant and a parse failure is shown as a bad ID.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                            String birthDayFromIdCard = IDCardUtil.getBirthDayFromIdCard(InsuranceIDNumber);
                            int age = DateUtil.getAge(sdf.parse(birthDayFromIdCard));
                            if (age < 18) {//18周岁
                                ToastUtil.showToast(NewInsuranceActivity.this, "抱歉，投保人需满18周岁");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(NewInsuranceActivity.this, "请输入正确身份证号码");
                            return;
                        }
                    }
                }
            }else {
                Name_insure = Name_insured;
                InsuranceIDNumber = idnumber_insured;
                if (!IDCardUtil.isIDCard(InsuranceIDNumber)) {
                    ToastUtil.showToast(NewInsuranceActivity.this, "请输入正确身份证号码");
                    return;
                } else {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                        String birthDayFromIdCard = IDCardUtil.getBirthDayFromIdCard(InsuranceIDNumber);
                        int age = DateUtil.getAge(sdf.parse(birthDayFromIdCard));
                        if (age < 18) {//18周岁
                            ToastUtil.showToast(NewInsuranceActivity.this, "抱歉，投保人需满18周岁");
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ToastUtil.showToast(NewInsuranceActivity.this, "请输入正确身份证号码");
                        return;
                    }
                }
            }
            PhoneNumber = mEditText_PhoneNumber.getText().toString().trim();
            if (StringUtil.isEmpty(PhoneNumber)) {
                ToastUtil.showToast(NewInsuranceActivity.this, "请输入您的手机号");
                return;
            } else if (!StringUtil.isMobileNO(PhoneNumber)) {
                ToastUtil.showToast(NewInsuranceActivity.this, "请输入您正确的手机号");
                return;
            } else {
                // The SMS code is only required when the code row is shown, which isSameOne ties
                // to not being logged in.
                if (ISORVerification) {
                    VerificationCode = mEditText_VerificationCode.getText().toString().trim();
                    if (StringUtil.isEmpty(VerificationCode)) {
                        ToastUtil.showToast(NewInsuranceActivity.this, getString(R.string.txt_remind_input_identify));
                        return;
                    }
                }
            }
            //业务字段
            if(isOther){
                for (int i = 0; i < mList_key.size(); i++) {
                    String key = mList_key.get(i);
                    String value = mMap_Value.get(key);
                    // Second-guardian fields form one group: if some but not all three are filled,
                    // the first missing one is named in the toast.
                    if("pupillus_name_two".equals(key)||
                            "pupillus_idcard_two".equals(key)||
                            "pupillus_relationship_two".equals(key)){
                        String name_two = mMap_Value.get("pupillus_name_two");
                        String idcard_two = mMap_Value.get("pupillus_idcard_two");
                        String relationship_two = mMap_Value.get("pupillus_relationship_two");
                        if(StringUtil.isEmpty(name_two)||
                                StringUtil.isEmpty(idcard_two)||
                                StringUtil.isEmpty(relationship_two)){
                            if(StringUtil.isEmpty(name_two)&&
                                    StringUtil.isEmpty(idcard_two)&&
                                    StringUtil.isEmpty(relationship_two)){

                            }else {
                                if(StringUtil.isEmpty(name_two)){
                                    ToastUtil.showToast(NewInsuranceActivity.this, "请填写"+ mMap_tag.get("pupillus_name_two").propertyName);
                                    return;
                                }
                                if(StringUtil.isEmpty(idcard_two)){
                                    ToastUtil.showToast(NewInsuranceActivity.this, "请填写"+ mMap_tag.get("pupillus_idcard_two").propertyName);
                                    return;
                                }
                                if(StringUtil.isEmpty(relationship_two)){
                                    ToastUtil.showToast(NewInsuranceActivity.this, "请填写"+ mMap_tag.get("pupillus_relationship_two").propertyName);
                                    return;
                                }
                            }
                        }
                    }else if("pupillus_name_three".equals(key)||
                            "pupillus_idcard_three".equals(key)||
                            "pupillus_relationship_three".equals(key)){
                        String name_three = mMap_Value.get("pupillus_name_three");
                        String idcard_three = mMap_Value.get("pupillus_idcard_three");
                        String relationship_three = mMap_Value.get("pupillus_relationship_three");
                        if(StringUtil.isEmpty(name_three)||
                                StringUtil.isEmpty(idcard_three)||
                                StringUtil.isEmpty(relationship_three)){
                            if(StringUtil.isEmpty(name_three)&&
                                    StringUtil.isEmpty(idcard_three)&&
                                    StringUtil.isEmpty(relationship_three)){

                            }else {
                                if(StringUtil.isEmpty(name_three)){
                                    ToastUtil.showToast(NewInsuranceActivity.this, "请填写"+ mMap_tag.get("pupillus_name_three").propertyName);
                                    return;
                                }
                                if(StringUtil.isEmpty(idcard_three)){
                                    ToastUtil.showToast(NewInsuranceActivity.this, "请填写"+ mMap_tag.get("pupillus_idcard_three").propertyName);
                                    return;
                                }
                                if(StringUtil.isEmpty(relationship_three)){
                                    ToastUtil.showToast(NewInsuranceActivity.this, "请填写"+ mMap_tag.get("pupillus_relationship_three").propertyName);
                                    return;
                                }
                            }
                        }
                    }
                    // The home address is only required while the address row has reported,
                    // through setIsFillin, that it must be filled; it then needs at least 6 as
                    // counted by getChineseLength.
                    if("receive_home_address".equals(key)){
                        if(isHaveEmail){
                            if(StringUtil.isEmpty(value)){
                                ToastUtil.showToast(NewInsuranceActivity.this, "请填写"+ mMap_tag.get(key).propertyName);
                                return;
                            }else {
                                int chineseLengths = StringUtil.getChineseLength(value);
                                if(chineseLengths<6){
                                    ToastUtil.showToast(NewInsuranceActivity.this, "请填写正确地址");
                                    return;
                                }
                            }
                        }
                    }else if("policy_email".equals(key)){
                        if(StringUtil.isEmpty(value)){
                            ToastUtil.showToast(NewInsuranceActivity.this, "请填写"+ mMap_tag.get(key).propertyName);
                            return;
                        }else if(!StringUtil.isEmail(value)){
                            ToastUtil.showToast(NewInsuranceActivity.this, "请填写正确邮箱");
                            return;
                        }
                    }else if(StringUtil.isEmpty(value)){
                        String propertyName = mMap_tag.get(key).propertyName;
                        if("policy_bank".equals(key)||"policy_bank_card".equals(key)){
                            if("0".equals(mOnlineInsuranceBean.isOnePay)){
                                ToastUtil.showToast(NewInsuranceActivity.this, "请填写"+propertyName);
                                return;
                            }
                        }else {
                            ToastUtil.showToast(NewInsuranceActivity.this, "请填写"+propertyName);
                            return;
                        }

                    }else if("policy_region_address".equals(key)||
                                "policy_region_address_insure".equals(key)||
                                "home_address".equals(key)){
                        int chineseLengths = StringUtil.getChineseLength(value);
                        if(chineseLengths<6){
                            ToastUtil.showToast(NewInsuranceActivity.this, "请填写正确地址");
                            return;
                        }
                    }else if("policy_mobile".equals(key)){
                        if(!StringUtil.isMobileNO(value)){
                            ToastUtil.showToast(NewInsuranceActivity.this, "请填写正确手机号");
                            return;
                        }
                    }
                }
            }
            Onlineinsurance();
        }
    }

    /**
     * Switching mode rebinds the shared field references through isSameOne and then rebuilds the
     * dynamic rows, since mode "1" uses the sameOne list while other modes use beibao and toubao.
     * The rebuild clears mMap_Value, so answers in generated rows are dropped.
     */
    private void statrTransformation(boolean b) {
        if (b) {
            isOne = "1";
            relay_sametwo.setVisibility(View.GONE);
            view_one.setVisibility(View.VISIBLE);
        } else {
            isOne = "0";
            relay_sametwo.setVisibility(View.VISIBLE);
            view_one.setVisibility(View.GONE);
        }
        isSameOne(isOne);
        if(mProMBean!=null)
            selectPolicy(mProMBean);
    }

    /**
     * Checks name, phone, ID and adult age before sending an SMS code, reading the single-person
     * fields in mode "1" and the applicant fields otherwise. ISVerification goes false right after
     * sending so repeat taps are ignored until the reply or the countdown releases it.
     */
    private void ISVerificationByWeb() {
        if(!"1".equals(isOne))
            Name_insure = mEditText_Name_insure.getText().toString().trim();
        else Name_insure = dropdowneditext.getText().toString().trim();
        if (StringUtil.isEmpty(Name_insure)) {
            ToastUtil.showToast(NewInsuranceActivity.this, "请输入您的姓名");
            return;
        } else {
            PhoneNumber = mEditText_PhoneNumber.getText().toString().trim();
            if (StringUtil.isEmpty(PhoneNumber)) {
                ToastUtil.showToast(NewInsuranceActivity.this, "请输入您的手机号");
                return;
            } else if (!StringUtil.isMobileNO(PhoneNumber)) {
                ToastUtil.showToast(NewInsuranceActivity.this, "请输入正确的手机号");
                return;
            } else {
                if(!"1".equals(isOne))
                    InsuranceIDNumber = mEditText_InsuranceIDNumber.getText().toString().trim();
                else InsuranceIDNumber = mEditText_idnumber_insured.getText().toString().trim();
                if (StringUtil.isEmpty(InsuranceIDNumber)) {
                    ToastUtil.showToast(NewInsuranceActivity.this, "请输入您的身份证号码");
                    return;
                }else {
                    if(!IDCardUtil.isIDCard(InsuranceIDNumber)){
                        ToastUtil.showToast(NewInsuranceActivity.this,"请输入正确身份证号码");
                        return;
                    }else {
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                            String birthDayFromIdCard = IDCardUtil.getBirthDayFromIdCard(InsuranceIDNumber);
                            int age = DateUtil.getAge(sdf.parse(birthDayFromIdCard));
                            if(age<18){//18周岁
                                ToastUtil.showToast(NewInsuranceActivity.this,"抱歉，投保人需满18周岁");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(NewInsuranceActivity.this,"请输入正确身份证号码");
                            return;
                        }
                    }
                    getVerificationCode(PhoneNumber);
                    ISVerification = false;
                }
            }
        }
    }

    /**
     * Relies on the fields set by sumbit (names, ID numbers, phone, code). The first argument is
     * the current time in milliseconds, and the dates are the displayed start and end texts
     * converted by DateUtil.GetDateString with 0 for start and 1 for end.
     */
    private void Onlineinsurance() {

        OrderCreateApiBuilder builder = new OrderCreateApiBuilder();
        String riskFlag;
        // riskFlag is "0" when the bean carries a risk value and "1" otherwise.
        if(!StringUtil.isEmpty(mOnlineInsuranceBean.risk)){
            riskFlag = "0";
        }else {
            riskFlag="1";
        }
        Integer groupFlag = mOnlineInsuranceBean.groupFlag;
        // A missing groupFlag is sent as "0".
        String groFlag = "0";
        if (groupFlag != null) {
            groFlag = "" + groupFlag;
        }

        // null when no dynamic rows exist, and then the order carries no extra values.
        JSONArray otherVal = getMyJsonArray();
        String otherValue = null;
        if(otherVal!=null){
            otherValue = otherVal.toString();
        }
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).orderCreate(signParameter(builder,System.currentTimeMillis()+"",
                "1",Name_insured,idnumber_insured,Name_insure,InsuranceIDNumber,PhoneNumber,DateUtil.GetDateString(mTextView_StartInsurancePeriod.getText().toString().trim(),0),
                DateUtil.GetDateString(mTextView_EndInsurancePeriod.getText().toString().trim(),1),mCommodityDetailsBean.snapshotId,
                mCommodityDetailsBean.newGoods.goodsId,SkuId,mOnlineInsuranceBean.priceKey,mOnlineInsuranceBean.Price,mOnlineInsuranceBean.buyaccount,
                mPrice,VerificationCode,qqOpenId,wxUnionId,"0",groFlag,"0",isOne,riskFlag, mOnlineInsuranceBean.goodsProps, mOnlineInsuranceBean.birthday, mOnlineInsuranceBean.policy_sex, otherValue));
        postDataSJBX360("open/orderCreate.action","",true);
    }

    /**
     * Applies the same inclusion rules as sumbit: guardian fields are sent only when their whole
     * group is filled, bank fields only when isOnePay is "0", and every other row always, even
     * when empty.
     */
    private JSONArray getMyJsonArray() {
        JSONArray mJsonArray = null;
        if(isOther) {
            mJsonArray = new JSONArray();
            for (int i = 0; i < mList_key.size(); i++) {
                String key = mList_key.get(i);
                String value = mMap_Value.get(key);
                NewPropBean newPropBean = mMap_tag.get(key);
                JSONObject jsonobject = null;
                if("pupillus_name_two".equals(key)||
                        "pupillus_idcard_two".equals(key)||
                        "pupillus_relationship_two".equals(key)){
                    String name_two = mMap_Value.get("pupillus_name_two");
                    String idcard_two = mMap_Value.get("pupillus_idcard_two");
                    String relationship_two = mMap_Value.get("pupillus_relationship_two");
                    if(!StringUtil.isEmpty(name_two)&&
                            !StringUtil.isEmpty(idcard_two)&&
                            !StringUtil.isEmpty(relationship_two)){
                        jsonobject = getJsonobject(newPropBean, value);
                    }
                }else if("pupillus_name_three".equals(key)||
                        "pupillus_idcard_three".equals(key)||
                        "pupillus_relationship_three".equals(key)){
                    String name_three = mMap_Value.get("pupillus_name_three");
                    String idcard_three = mMap_Value.get("pupillus_idcard_three");
                    String relationship_three = mMap_Value.get("pupillus_relationship_three");
                    if(!StringUtil.isEmpty(name_three)&&
                            !StringUtil.isEmpty(idcard_three)&&
                            !StringUtil.isEmpty(relationship_three)){
                        jsonobject = getJsonobject(newPropBean, value);
                    }
                }else if("policy_bank".equals(key)||"policy_bank_card".equals(key)){
                    if("0".equals(mOnlineInsuranceBean.isOnePay)){
                        jsonobject = getJsonobject(newPropBean,value);
                    }
                }else {
                    jsonobject = getJsonobject(newPropBean,value);
                }
                if(jsonobject!=null)
                    mJsonArray.put(jsonobject);
            }
        }
        return mJsonArray;
    }

    /**
     * Fills the applicant block from a picked person or the user profile. An ID that fails
     * IDCardUtil is left out with a toast, and an empty mobile clears the phone field instead of
     * keeping an old one.
     */
    private void callbackInsureInfo(String userName, String idCard, String mobile) {
        if(!StringUtil.isEmpty(userName)) {
            mEditText_Name_insure.setText(userName);
        }
        if(!IDCardUtil.isIDCard(idCard)){
            ToastUtil.showToast(NewInsuranceActivity.this,"请输入正确身份证号码");
        }else {
            mEditText_InsuranceIDNumber.setText(idCard);
        }
        if(!StringUtil.isEmpty(mobile)) {
            mEditText_PhoneNumber.setText(mobile);
        } else {
            mEditText_PhoneNumber.setText("");
        }
    }

    /**
     * Fills the insured block and warns, without blocking, when the ID is missing, invalid or does
     * not match the trial birthday. The phone is only touched in mode "1", because otherwise the
     * phone field belongs to the applicant.
     */
    private void callbackInsuredInfo(String name, String idCard, String mobile) {
        if (!StringUtil.isEmpty(name)) {
            dropdowneditext.setText(name);
        }
        if (!StringUtil.isEmpty(idCard)) {
            mEditText_idnumber_insured.setText(idCard);
            if(IDCardUtil.isIDCard(idCard)){
                if(mOnlineInsuranceBean!=null){
                    String birthday = mOnlineInsuranceBean.birthday;
                    if(!StringUtil.isEmpty(birthday)){
                        boolean isBirthday = isBirthday(idCard,birthday);
                        if(!isBirthday){
                            ToastUtil.showToast(NewInsuranceActivity.this,"被保险人生日与试算生日不一致");
                        }
                    }
                }
            }else {
                ToastUtil.showToast(NewInsuranceActivity.this,"请输入正确身份证号码");
            }
        }else{
            ToastUtil.showToast(NewInsuranceActivity.this,"请输入身份证号码");
        }
        if (!StringUtil.isEmpty(mobile)) {
            if("1".equals(isOne))
            mEditText_PhoneNumber.setText(mobile);
        } else {
            if("1".equals(isOne)){
                mEditText_PhoneNumber.setText("");
            }
        }
    }

    /**
     * A worker thread posts VERIFICATIONCODE once per second for 60 ticks, then posts
     * ISORVERIFICATION and resets the counter. Views are changed only in doMessage because this
     * thread cannot touch them.
     */
    public void runTime() {
        new Thread() {
            @Override
            public void run() {
                while (VerificationCodeTime > 0) {
                    handler.sendEmptyMessage(VERIFICATIONCODE);
                    VerificationCodeTime--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                handler.sendEmptyMessage(ISORVERIFICATION);
                VerificationCodeTime = 60;
            }
        }.start();
    }

    /**
     * Returns true if any visible form field or any dynamic answer has text, so the back button
     * knows to ask for confirmation. Mode "1" ignores the applicant fields, which are hidden
     * there.
     */
    private Boolean backFill() {
        Boolean isHaveValue = false;
        if("1".equals(isOne)){
            if(StringUtil.isEmpty(dropdowneditext.getText().toString())&&StringUtil.isEmpty(mEditText_idnumber_insured.getText().toString())&&
                    StringUtil.isEmpty(mEditText_PhoneNumber.getText().toString())&&StringUtil.isEmpty(mEditText_VerificationCode.getText().toString())){
                for (String key : mMap_Value.keySet()) {
                    String value = mMap_Value.get(key);
                    if (!StringUtil.isEmpty(value)) return true;
                }
            }else {
                isHaveValue = true;
            }
        }else {
            if(StringUtil.isEmpty(dropdowneditext.getText().toString())&&StringUtil.isEmpty(mEditText_idnumber_insured.getText().toString())&&
                    StringUtil.isEmpty(mEditText_Name_insure.getText().toString())&&StringUtil.isEmpty(mEditText_InsuranceIDNumber.getText().toString())&&
                    StringUtil.isEmpty(mEditText_PhoneNumber.getText().toString())&&StringUtil.isEmpty(mEditText_VerificationCode.getText().toString())){
                for (String key : mMap_Value.keySet()) {
                    String value = mMap_Value.get(key);
                    if (!StringUtil.isEmpty(value)) return true;
                }
            }else {
                isHaveValue = true;
            }
        }
        return isHaveValue;
    }

    /**
     * Holds the activity through a WeakReference so queued messages don't keep a closed screen
     * alive; messages arriving after collection are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<NewInsuranceActivity> wrf = null;

        public MyHandler(NewInsuranceActivity activity) {
            wrf = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewInsuranceActivity activity = wrf.get();
            if (activity == null) {
                return;
            }
            activity.doMessage(msg);
        }
    }

    //投被保人选择列表点击
    public class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        private String order;
        public MyOnItemClickListener(String order){
            this.order = order;
        }

        /**
         * Order "0" sends the picked person to the insured block and "1" to the applicant block,
         * then closes that dialog. Any exception, such as a non-FillviewBean item, is printed and
         * ignored.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                FillviewBean mFillviewBean = (FillviewBean) adapterView.getAdapter().getItem(i);
                String title = mFillviewBean.title;
                String idNumber = mFillviewBean.Grade;
                String phone_number = mFillviewBean.templateId;
                if("0".equals(order)){
                    callbackInsuredInfo(title,idNumber,phone_number);
                    if (mDialogInsure != null)
                        mDialogInsure.dismiss();
                }else if("1".equals(order)){
                    callbackInsureInfo(title,idNumber,phone_number);
                    if (mDialogInsured != null)
                        mDialogInsured.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Points the shared field references at one of two layout sets: "1" uses the single-person
     * views and adds rebuild watchers, and any other value uses the separate applicant and insured
     * views. Setup shared by both then sets dates, the picker range, the period label, the SMS row
     * by login state, the listeners and the prefill.
     */
    private void isSameOne(String isOne){
        if("1".equals(isOne)){
            relay_sametwo.setVisibility(View.GONE);
            view_one.setVisibility(View.VISIBLE);
            txt_sameone.setText("投被保人为同一人");
            dropdowneditext = (MyEdittext) findViewById(R.id.edit_oneName);
            mEditText_idnumber_insured = (EditText) findViewById(R.id.edt_oneCard);
            mEditText_PhoneNumber = (EditText) findViewById(R.id.edt_onemobile);
            mEditText_VerificationCode = (EditText) findViewById(R.id.edt_onecode);
            mTextView_VerificationCode = (TextView) findViewById(R.id.txt_getcode);
            relay_code = (RelativeLayout) findViewById(R.id.reley_onecode);
            mTextView_StartInsurancePeriod = (TextView) findViewById(R.id.txt_onestarttime);
            mTextView_EndInsurancePeriod = (TextView) findViewById(R.id.txt_oneendtime);
            txt_alltime  = (TextView) findViewById(R.id.txt_onealltime);
            txt_select_time = (TextView) findViewById(R.id.txt_select_time);
            txt_select_time.setOnClickListener(this);
            // When insured name or ID change whether the insured matches the logged-in user, the
            // rows are rebuilt because the family_relationship row depends on that match.
            // Comparing with insuredSelf skips the rebuild on keystrokes that don't change the
            // match.
            dropdowneditext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if(mProMBean!=null&&isInsuredSelf()!=insuredSelf)
                        selectPolicy(mProMBean);
                }
            });
            mEditText_idnumber_insured.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if(mProMBean!=null&&isInsuredSelf()!=insuredSelf)
                        selectPolicy(mProMBean);
                }
            });
        }else if("2".equals(isOne)){
            view_one.setVisibility(View.GONE);
            relay_sametwo.setVisibility(View.VISIBLE);
            dropdowneditext = (MyEdittext) findViewById(R.id.dropdowneditext);
            mEditText_idnumber_insured = (EditText) findViewById(R.id.edittext_IdNumber_onlineinsurance);
            mEditText_PhoneNumber = (EditText) findViewById(R.id.edittext_ApplicantPhoneNumber_onlineinsurance);
            mEditText_VerificationCode = (EditText) findViewById(R.id.edittext_VerificationCode_onlineinsurance);
            mTextView_VerificationCode = (TextView) findViewById(R.id.textview_VerificationCode_onlineinsurance);
            relay_code = (RelativeLayout) findViewById(R.id.relay_code);
            mTextView_StartInsurancePeriod = (TextView) findViewById(R.id.textview_StartInsurancePeriod_onlineinsurance);
            mTextView_EndInsurancePeriod = (TextView) findViewById(R.id.textview_EndInsurancePeriod_onlineinsurance);
            txt_alltime  = (TextView) findViewById(R.id.txt_alltime);
            txt_select_time = (TextView) findViewById(R.id.txt_select_time_t);
            txt_select_time.setOnClickListener(this);

        }else {
            view_one.setVisibility(View.GONE);
            relay_sametwo.setVisibility(View.VISIBLE);
            dropdowneditext = (MyEdittext) findViewById(R.id.dropdowneditext);
            mEditText_idnumber_insured = (EditText) findViewById(R.id.edittext_IdNumber_onlineinsurance);
            mEditText_PhoneNumber = (EditText) findViewById(R.id.edittext_ApplicantPhoneNumber_onlineinsurance);
            mEditText_VerificationCode = (EditText) findViewById(R.id.edittext_VerificationCode_onlineinsurance);
            mTextView_VerificationCode = (TextView) findViewById(R.id.textview_VerificationCode_onlineinsurance);
            relay_code = (RelativeLayout) findViewById(R.id.relay_code);
            mTextView_StartInsurancePeriod = (TextView) findViewById(R.id.textview_StartInsurancePeriod_onlineinsurance);
            mTextView_EndInsurancePeriod = (TextView) findViewById(R.id.textview_EndInsurancePeriod_onlineinsurance);
            txt_alltime  = (TextView) findViewById(R.id.txt_alltime);
            txt_select_time = (TextView) findViewById(R.id.txt_select_time_t);
            txt_select_time.setOnClickListener(this);
        }
        // Focus-loss toasts resume here after the switch listener turned them off for the
        // rebinding.
        isShowTost = true;
        txt_select_time.setText(mOnlineInsuranceBean.formTime);
        startTimebypayMethd = mOnlineInsuranceBean.formTime;
        String latestEffectiveDate = mOnlineInsuranceBean.latestEffectiveDate;
        // The picker starts at and cannot go before the bean's formTime, parsed as year 年 month 月
        // day 日, and cannot go past latestEffectiveDate, parsed as yyyy-MM-dd HH:mm:ss.
        mTimePickerUtil.setDatePicker(this,
                DateUtil.getCalader(startTimebypayMethd,new SimpleDateFormat("yyyy"+"年"+"MM"+"月"+"dd"+"日")),
                DateUtil.getCalader(startTimebypayMethd,new SimpleDateFormat("yyyy"+"年"+"MM"+"月"+"dd"+"日")),
                DateUtil.getCalader(latestEffectiveDate,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")),this);
        // formTime is turned into a compact date with "000000" appended for the time of day before
        // formatting; SeleTime below then overwrites this start text with its own format.
        String longTime = StringUtil.getCalendarByInintDatas(mOnlineInsuranceBean.formTime) + "000000";
        String startTime = StringUtil.startModleTime(longTime);
        mTextView_StartInsurancePeriod.setText(startTime);
        mTextView_EndInsurancePeriod.setText(StringUtil.ModleTime(mOnlineInsuranceBean.toTime));
        // The total-period label is only shown for "day" periods.
        String isdayorother = mOnlineInsuranceBean.isdayorother;
        if (!StringUtil.isEmpty(isdayorother)) {
            if ("day".equals(isdayorother)) {
                txt_alltime.setText(mOnlineInsuranceBean.allTime);
                txt_alltime.setVisibility(View.VISIBLE);
            } else {
                txt_alltime.setVisibility(View.GONE);
            }
        }else {
            txt_alltime.setVisibility(View.GONE);
        }
        String modifyDateFlag = mOnlineInsuranceBean.modifyDateFlag;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTextView_StartInsurancePeriod.getLayoutParams();
        // modifyDateFlag "1" makes the start date editable: the picker trigger shows, the row
        // wraps its content and the texts shrink to 11sp; otherwise the row is 38dp high with 14sp
        // text.
        if("1".equals(modifyDateFlag)){
            txt_select_time.setVisibility(View.VISIBLE);
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mTextView_StartInsurancePeriod.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            mTextView_EndInsurancePeriod.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
            txt_alltime.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
        }else {
            txt_select_time.setVisibility(View.GONE);
            layoutParams.height = ScreenUtils.dp2px(NewInsuranceActivity.this,38);
            mTextView_StartInsurancePeriod.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            mTextView_EndInsurancePeriod.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            txt_alltime.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }

        mTextView_StartInsurancePeriod.setLayoutParams(layoutParams);

        // Logged-in users skip the SMS code. Login types 4 and 6 load the stored QQ open id or
        // WeChat union id that the order request sends.
        int loginInfo = UserInfoInstance.getInstance().getLoginInfo();
        boolean login = UserInfoInstance.getInstance().isLogin();
        if(login){
            relay_code.setVisibility(View.GONE);
            ISORVerification = false;
            switch (loginInfo){
                case 4:
                    qqOpenId = mmkv.getString("openid","");
                    break;
                case 6:
                    wxUnionId = mmkv.getString("unionid","");
                    break;
            }
        }else {
            relay_code.setVisibility(View.VISIBLE);
            ISORVerification = true;
            dropdowneditext.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            mEditText_Name_insure.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        // Sets the start label in its final format and requests the matching end date.
        SeleTime(startTimebypayMethd);
        mEditText_idnumber_insured.setOnFocusChangeListener(this);
        //立即支付
        mTextView_Payment.setOnClickListener(this);
        //告知与声明
        mTextView_InformedStatement.setOnClickListener(this);
        mTextView_VerificationCode.setOnClickListener(this);

        // Tag "0" marks the insured-name field and "1" the applicant-name field; OnClickListener
        // uses the tag to open the right picker.
        dropdowneditext.SetOnClickListener(this, "0");
        dropdowneditext.setOnFocusChangeListener(this);
        mEditText_idnumber_insured.setOnFocusChangeListener(this);
        mEditText_Name_insure.SetOnClickListener(this, "1");
        mEditText_Name_insure.setOnFocusChangeListener(this);
        // Prefills the newly bound fields; on the first call from initView mDataBean is still
        // null.
        setCallbackInfo(mDataBean);
    }

    /**
     * Runs checks when a field loses focus, except while isShowTost is false during a mode switch.
     * Name fields need at least two as counted by getChineseLengths, the insured ID is compared
     * with the trial birthday, and the applicant ID must be valid and of an adult. These only
     * warn; sumbit does the blocking.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
            if (!b&&isShowTost) {
                switch (view.getId()){
                    case R.id.dropdowneditext:
                    case R.id.edit_oneName:
                        if(StringUtil.getChineseLengths(dropdowneditext.getText().toString().trim()) < 2) {
                            ToastUtil.showToast(NewInsuranceActivity.this, "请输入正确姓名");
                        }
                        break;
                    case R.id.edittext_ApplicantName_onlineinsurance:
                        if(!b&&StringUtil.getChineseLengths(mEditText_Name_insure.getText().toString().trim()) < 2) {
                            ToastUtil.showToast(NewInsuranceActivity.this, "请输入正确姓名");
                        }
                        break;
                    case R.id.edittext_IdNumber_onlineinsurance:
                    case R.id.edt_oneCard:
                        if(mEditText_idnumber_insured!=null&&mOnlineInsuranceBean!=null){
                            String idnumber = mEditText_idnumber_insured.getText().toString().trim();
                            String birthday = mOnlineInsuranceBean.birthday;
                            if (!StringUtil.isEmpty(idnumber)) {
                                if(IDCardUtil.isIDCard(idnumber)){
                                    if(!StringUtil.isEmpty(birthday)){
                                        boolean isBirthday = isBirthday(idnumber,birthday);
                                        if(!isBirthday){
                                            ToastUtil.showToast(NewInsuranceActivity.this,"被保险人生日与试算生日不一致");
                                        }
                                    }
                                }else {
                                    ToastUtil.showToast(NewInsuranceActivity.this,"请输入正确身份证号码");
                                }
                            }else {
                                ToastUtil.showToast(NewInsuranceActivity.this,"请输入身份证号码");
                            }
                        }
                        break;
                    case R.id.edittext_InsuranceIDNumber_onlineinsurance:
                        String ischeckIdNumber = mEditText_InsuranceIDNumber.getText().toString().trim();
                        if (!StringUtil.isEmpty(ischeckIdNumber)) {
                            if (!IDCardUtil.isIDCard(ischeckIdNumber)) {
                                ToastUtil.showToast(NewInsuranceActivity.this, "请输入正确身份证号码");
                                return;
                            }else {
                                try {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                    String birthDayFromIdCard = IDCardUtil.getBirthDayFromIdCard(ischeckIdNumber);
                                    int age = DateUtil.getAge(sdf.parse(birthDayFromIdCard));
                                    if(age<18){//18周岁
                                        ToastUtil.showToast(NewInsuranceActivity.this,"抱歉，投保人需满18周岁");
                                        return;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    ToastUtil.showToast(NewInsuranceActivity.this,"请输入正确身份证号码");
                                    return;
                                }
                            }
                    } else {
                        ToastUtil.showToast(NewInsuranceActivity.this, "请输入您的身份证号码");
                    }
                    break;
                }
            }
    }

    /**
     * Compares the birth date inside the ID with the trial birthday converted by
     * StringUtil.getCalendarByInintDatas; both must come out in the same text format to be equal.
     */
    private Boolean isBirthday(String idcard_two,String birthday) {
        String birthDayFromIdCard = IDCardUtil.getBirthDayFromIdCard(idcard_two);
        String calendarByInintData = StringUtil.getCalendarByInintDatas(birthday);
        if(birthDayFromIdCard.equals(calendarByInintData)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Footer action of the picker dialogs: "0" clears the insured fields (and the phone in mode
     * "1"), "1" clears the applicant name, ID and phone, then closes that dialog.
     */
    @Override
    public void onClick(String order) {
        if ("0".equals(order)) {
            mEditText_idnumber_insured.setText("");
            dropdowneditext.setText("");
            if("1".equals(isOne))
                mEditText_PhoneNumber.setText("");
            mDialogInsure.dismiss();
        } else if ("1".equals(order)) {
            mEditText_InsuranceIDNumber.setText("");
            mEditText_Name_insure.setText("");
            mEditText_PhoneNumber.setText("");
            mDialogInsured.dismiss();
        }
    }

    /**
     * For OnKind 1 the keyboard is held off and the picker for the tagged field opens, from the
     * cached list if loaded or after getInsured fetches it. OnKind 0 brings the keyboard up
     * instead.
     */
    @Override
    public void OnClickListener(int OnKind, String order) {
        if (OnKind == 1) {
            if ("0".equals(order)) {
                KeyBoardUtils.disableShowSoftInput(dropdowneditext);
            } else if ("1".equals(order)) {
                KeyBoardUtils.disableShowSoftInput(mEditText_Name_insure);
            }
            if (mList != null && mList.size() >= 1) {
                if ("0".equals(order)) {
                    if (mDialogInsure != null)
                        mDialogInsure.show();
                    else
                        handler.sendEmptyMessage(INSUREDDIALOG);
                } else if ("1".equals(order)) {
                    if (mDialogInsured != null)
                        mDialogInsured.show();
                    else
                        handler.sendEmptyMessage(INSUREDININT);
                }
            } else {
                getInsured(order);
            }
        } else if (OnKind == 0) {
            KeyBoardUtils.Popupkeyboard(NewInsuranceActivity.this);
        }

    }

    /**
     * Start text becomes "自" + date + "00:00:00起". The end date is then fetched for that start,
     * with the goods id falling back to "" if reading it throws.
     */
    private void SeleTime(String startTime) {
        mTextView_StartInsurancePeriod.setText("自"+startTime+"00:00:00"+"起");
        //获取保期至
        String goodsId ="";
        if (mOnlineInsuranceBean != null) {
            try {
                goodsId = mOnlineInsuranceBean.mCommodityDetailsBean.goodsId;
            }catch (Exception e){
                LogUtils.e("下单页获取goodsid失败------请查看");
                goodsId = "";
            }
        }
        getToTimeByWeb(StringUtil.getCalendarByInintData(startTime),mOnlineInsuranceBean.currtTime,goodsId);
    }

    /**
     * For each property it builds FillviewBean options, registers the type in mList_key,
     * mMap_Value ("") and mMap_tag, then picks a widget: by type first for region, profession,
     * country, organization, home address, email and family relationship, and otherwise by the
     * custom code. Rows are inserted at index i in the container.
     */
    private void createLable(List<NewPropBean> mPropBeanList, LinearLayout linlay_1) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int view_h = (int) getResources().getDimension(R.dimen.line_div);
        // Marks that dynamic rows exist, which turns on their validation and JSON output.
        isOther = true;
        for (int i = 0; i < mPropBeanList.size(); i++) {
            List<FillviewBean> mList = new ArrayList<>();
            NewPropBean mNewPropBean = mPropBeanList.get(i);
            String memo = mNewPropBean.memo;//提示语
            int custom = mNewPropBean.custom;//控件类型
            String propertyName = mNewPropBean.propertyName;
            List<NewPropertyEnumBean> mEnums = mNewPropBean.PropertyEnum;
            String type = mNewPropBean.type;
            // Properties without an enum list still get one empty option tagged with the type.
            if (mEnums != null && mEnums.size() > 0) {
                for (int j = 0; j < mEnums.size(); j++) {
                    NewPropertyEnumBean mNewPropertyEnumBean = mEnums.get(j);
                    FillviewBean mFillviewBean = new FillviewBean();
                    mFillviewBean.title = mNewPropertyEnumBean.enumName;
                    mFillviewBean.titleid = mNewPropertyEnumBean.enumId;
                    mFillviewBean.Grade = type;
                    mList.add(mFillviewBean);
                }
            } else {
                FillviewBean mFillviewBean = new FillviewBean();
                mFillviewBean.title = "";
                mFillviewBean.titleid = "";
                mFillviewBean.Grade = type;
                mList.add(mFillviewBean);
            }

            mList_key.add(type);
            mMap_Value.put(type, "");
            mMap_tag.put(type, mNewPropBean);

            // One LayoutParams object is created per call and every row in this call receives it.
            if(mPropBeanList.size()== 1){//只有一个时设上边距
                params.setMargins(0,view_h,0,0);
            }else if (i != 0) {
                params.setMargins(0,view_h,0,0);
            }else if(i == mPropBeanList.size() -1) {
                params.setMargins(0,0,0,view_h);
            }
            // Region rows open AddressActivity through setDropDown and show the result from
            // onActivityResult.
            if("policy_region".equals(type)||"policy_region_insure".equals(type)){
                DropDownLayout mDropDownLayout = new DropDownLayout( this, this);
                mDropDownLayout.setLayoutParams(params);
                mDropDownLayout.setTextViewColorSize("#666666", 14,
                        "sp", "", "#666666",14, "sp", "#bbbbbb");
                if(StringUtil.isEmpty(memo)){
                    memo = "请输入"+propertyName;
                }
                mDropDownLayout.SetData(StringUtil.getformatString(this,propertyName),
                        memo,"","",type,this,null);
                Map_view.put(type,mDropDownLayout);
                linlay_1.addView(mDropDownLayout,i);
            }else if("policy_profession_insure".equals(type)||"policy_profession".equals(type)){
                DropDownLayout mDropDownLayout = new DropDownLayout( this, this);
                mDropDownLayout.setLayoutParams(params);
                mDropDownLayout.setTextViewColorSize("#666666", 14,
                        "sp", "", "#666666",14, "sp", "#bbbbbb");
                if(StringUtil.isEmpty(memo)){
                    memo = "请输入"+propertyName;
                }
                mDropDownLayout.SetData(StringUtil.getformatString(this,propertyName),
                        memo,"","",type,this,null);
                Map_view.put(type,mDropDownLayout);
                linlay_1.addView(mDropDownLayout,i);
            }else if("policy_country_insure".equals(type)||"policy_country".equals(type)){
                DropDownLayout mDropDownLayout = new DropDownLayout( this, this);
                mDropDownLayout.setTextViewColorSize("#666666", 14,
                        "sp", "", "#666666",14, "sp", "#bbbbbb");
                mDropDownLayout.setLayoutParams(params);
                if(StringUtil.isEmpty(memo)){
                    mDropDownLayout.SetData(StringUtil.getformatString(this,propertyName),
                            "请输入"+propertyName,"","",type,this,null);
                }else {
                    mDropDownLayout.SetData(StringUtil.getformatString(this,propertyName),
                            memo,"","",type,this,null);
                }
                Map_view.put(type,mDropDownLayout);
                linlay_1.addView(mDropDownLayout,i);
            }else if("policy_organization".equals(type)){
                DropDownLayout mDropDownLayout = new DropDownLayout( this, this);
                mDropDownLayout.setLayoutParams(params);
                mDropDownLayout.setTextViewColorSize("#666666", 14,
                        "sp", "", "#666666",14, "sp", "#bbbbbb");
                if(StringUtil.isEmpty(memo)){
                    memo = "请输入"+propertyName;
                }
                mDropDownLayout.SetData(StringUtil.getformatString(this,propertyName),
                        memo,"","",type,this,null);
                Map_view.put(type,mDropDownLayout);
                linlay_1.addView(mDropDownLayout,i);
            }else if("receive_home_address".equals(type)){
                HomeAddressLayout mHomeAddressLayout = new HomeAddressLayout(this);
                mHomeAddressLayout.setLayoutParams(params);
                mHomeAddressLayout.setTextViewColorSize("#666666", 14,
                        "sp", "", "#666666",14, "sp", "#bbbbbb");

                if(StringUtil.isEmpty(memo)){
                    memo = "请输入"+propertyName;
                    mHomeAddressLayout.SetData(StringUtil.getformatString(this,propertyName),
                            memo,"-1",this,mList,false,0);
                    mHomeAddressLayout.setEditextInput(true,"");
                }else {
                    mHomeAddressLayout.SetData(StringUtil.getformatString(this,propertyName),
                            memo,"-1",this,mList,false,0);
                    mHomeAddressLayout.setEditextInput(true,"");
                }
                mHomeAddressLayout.setFocuschangeListener(0,1,5,"请输入正确地址");
                mHomeAddressLayout.setHomeAddressCallBack(this);
                Map_view.put(type,mHomeAddressLayout);
                linlay_1.addView(mHomeAddressLayout,i);
            }else if("policy_email".equals(type)){
                String email = propertyName;
                if(StringUtil.isEmpty(email)){
                    email = callEmail;
                }
                MailBoxLayout mMailBoxLayout = new MailBoxLayout(this);
                mMailBoxLayout.setLayoutParams(params);
                mMailBoxLayout.setTextViewColorSize("#666666", 14,
                        "sp", "", "#666666",14, "sp", "#bbbbbb");
                boolean isExist = false;
                if(StringUtil.isEmpty(callEmail)){
                    isExist = false;
                }else {
                    isExist = true;
                }
                if(StringUtil.isEmpty(memo)){
                    mMailBoxLayout.SetData(callEmail,StringUtil.getformatString(this,email),
                            "请输入"+email,"","-1",this,mList,isExist,0);
                    mMailBoxLayout.setEditextInput(true,"");
                }else {
                    mMailBoxLayout.SetData(callEmail,StringUtil.getformatString(this,email),
                            memo,"","-1", this, mList, isExist, 0);
                    mMailBoxLayout.setEditextInput(true,"");
                }
                Map_view.put(type,mMailBoxLayout);
                linlay_1.addView(mMailBoxLayout,i);
            }else if("family_relationship".equals(type)){
                String userName = dropdowneditext.getText().toString();
                String idNumber = mEditText_idnumber_insured.getText().toString();
                if(!TextUtils.isEmpty(userName)&&!TextUtils.isEmpty(idNumber)&&
                        userName.equals(UserInfoInstance.getInstance().getUserInfo().getUserName())&&
                            idNumber.equals(UserInfoInstance.getInstance().getUserInfo().getIdCard())){
                    List<FillviewBean> mFillviewBeen = new ArrayList<>();
                    for (int j = 0; j < mList.size(); j++) {
                        FillviewBean mFillviewBean = mList.get(j);
                        if("111170".equals(mFillviewBean.titleid)){
                            mFillviewBeen.add(mFillviewBean);
                        }
                    }
                    setPopwindow(params, memo, propertyName, mFillviewBeen, type, "4",
                            linlay_1, i,"",0,true,true);
                }else {
                    setPopwindow(params, memo, propertyName, mList, type, "4",
                            linlay_1, i,"",-1,false,false);
                }
            } else {
                String propertyType;
                switch (custom) {
                    // Custom codes 1 to 4 build popup rows with that code as their kind; 5 is an
                    // add-subtract row; 0 picks a label or text input by propertyType; 6 is a
                    // letter-selection row opened with request code 1009.
                    case 1:
                        setPopwindow(params, memo, propertyName, mList, type, "1",
                                 linlay_1, i,"",-1,false,false);
                        break;
                    case 2:
                        setPopwindow(params, memo, propertyName, mList, type, "2",
                                 linlay_1, i,"",-1,false,false);
                        break;
                    case 3:
                        setPopwindow(params, memo, propertyName, mList, type, "3",
                                 linlay_1, i,"",-1,false,false);
                        break;
                    case 4:
                        setPopwindow(params, memo, propertyName, mList, type, "4",
                                linlay_1, i,"",-1,false,false);
                        break;
                    case 5:
                        AddSubtractLayout mAddSubtractLayout = new AddSubtractLayout(this);
                        mAddSubtractLayout.setLayoutParams(params);
                        mAddSubtractLayout.setTextViewColorSize("#666666", 14,
                                "sp", "", "#666666",14, "sp", "#bbbbbb");
                        linlay_1.addView(mAddSubtractLayout,i);
                        break;
                    case 0:
                        propertyType = mNewPropBean.propertyType;
                        if ("BzEnum".equalsIgnoreCase(propertyType)) {
                            LableLayout mLableLayout = new LableLayout(this);
                            mLableLayout.setTextViewColorSize("#666666", 14,
                                    "sp", "");
                            mLableLayout.setData(StringUtil.getformatString(this,propertyName),"", this,
                                    mList, "0", false);
                            linlay_1.addView(mLableLayout, i);
                        }else if ("bzstring".equalsIgnoreCase(propertyType)) {
                            InputLayout mInputLayout = new InputLayout(this,this);
                            mInputLayout.setLayoutParams(params);
                            // The bank-card input shows an extra hint line from R.string.txt_bank.
                            if ("policy_bank_card".equals(type)) {
                                mInputLayout.showTip(getString(R.string.txt_bank), "#bbbbbb", 11, "sp", "#bbbbbb");
                            }
                            mInputLayout.setTextViewColorSize("#666666", 14,
                                    "sp", "", "#666666",14, "sp", "#bbbbbb");
                            // Address inputs check on blur with limit 5 and message "请输入正确地址"; the
                            // mobile input becomes numeric with an 11-digit check.
                            if("policy_region_address".equals(type)||"policy_region_address_insure".equals(type)||
                                    "home_address".equals(type)){
                                mInputLayout.setFocuschangeListener(0,1,5,"请输入正确地址");
                            }else if("policy_mobile".equals(type)){
                                mInputLayout.setMyInputType(InputType.TYPE_CLASS_NUMBER);
                                mInputLayout.setFocuschangeListener(1,3,11,"请输入正确手机号");
                            }
                            if (StringUtil.isEmpty(memo)) {
                                memo = "请输入"+propertyName;
                                mInputLayout.setData(StringUtil.getformatString(this,propertyName),"",
                                          memo, "", type,this,null);
                                mInputLayout.setEditextInput(true,"");
                            }else {

                                // For policy_beneficiary the memo is given to setEditextInput with
                                // false instead of being used as the hint.
                                if("policy_beneficiary".equals(type)){
                                    mInputLayout.setData(StringUtil.getformatString(this,propertyName),"","",
                                            "", type,this,null);
                                    mInputLayout.setEditextInput(false,memo);
                                }else {
                                    mInputLayout.setData(StringUtil.getformatString(this,propertyName),"",memo,
                                            "", type,this,null);
                                    mInputLayout.setEditextInput(true,"");
                                }
                            }
                            // Bank inputs are only visible when isOnePay is set and not "1".
                            if ("policy_bank_card".equals(type)||"policy_bank".equals(type)) {
                                String isOnePay = mOnlineInsuranceBean.isOnePay;
                                if(!StringUtil.isEmpty(isOnePay)&&!"1".equals(isOnePay)){
                                    mInputLayout.setVisibility(View.VISIBLE);
                                }else {
                                    mInputLayout.setVisibility(View.GONE);
                                }
                            }
                            linlay_1.addView(mInputLayout,i);
                        }
                        break;
                    case 6:
                        LetterSelectionLayout mLetterSelectionLayout = new LetterSelectionLayout(this,this);
                        mLetterSelectionLayout.setLayoutParams(params);
                        CountrySeletedBean mCountrySeletedBean = new CountrySeletedBean();
                        mCountrySeletedBean.customValue = mNewPropBean.customValue;
                        mCountrySeletedBean.goodsId = mOnlineInsuranceBean.mCommodityDetailsBean.goodsId;
                        mCountrySeletedBean.title = propertyName;
                        mCountrySeletedBean.propertyType = type;
                        mCountrySeletedBean.propertyName = StringUtil.getformatString(this,propertyName);
                        // Restores earlier picks from a stored {"list":[{code,name,sortLetters}]}
                        // value, the shape setLetterSelection writes.
                        String jsonValue = mMap_Value.get(type);
                        if(!StringUtil.isEmpty(jsonValue)){
                            try {
                                JSONObject jsonObject = new JSONObject(jsonValue);
                                boolean has = jsonObject.has("list");
                                if(has){
                                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                                    List<SortModel> mSourceDateList = new ArrayList<>();
                                    for (int j = 0; j <jsonArray.length(); j++) {
                                        JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                                        SortModel mSortModel = new SortModel();
                                        mSortModel.code = jsonObject1.getString("code");
                                        mSortModel.name = jsonObject1.getString("name");
                                        mSortModel.sortLetters = jsonObject1.getString("sortLetters");
                                        mSourceDateList.add(mSortModel);
                                    }
                                    mCountrySeletedBean.sortModelList = mSourceDateList;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if(StringUtil.isEmpty(memo)){
                            mCountrySeletedBean.promptinglanguage = "请选择"+propertyName;
                        }else {
                            mCountrySeletedBean.promptinglanguage = memo;
                        }
                        mLetterSelectionLayout.setData(this,type, mCountrySeletedBean,
                                "",1009,null);
                        mLetterSelectionLayout.setTextViewColorSize("#666666", 14,
                                "sp", "", "#666666",14, "sp", "#bbbbbb");
                        linlay_1.addView(mLetterSelectionLayout);
                        mMap_view.put(type,mLetterSelectionLayout);
                        break;
                }
            }
        }
    }

    /**
     * Builds a popup-choice row. isChecked and position preselect an option (-1 means none),
     * isBillShow locks the row, and bank rows are hidden unless isOnePay is set and not "1".
     */
    private void setPopwindow(LinearLayout.LayoutParams params, String memo, String propertyName,
                              List<FillviewBean> mList, String type, String propType,
                              LinearLayout linlay_1, int i,String message,int position,Boolean isChecked,Boolean isBillShow) {
        PopuWindowLayout mPopuWindowLayout = new PopuWindowLayout(this);
        mPopuWindowLayout.setLayoutParams(params);
        mPopuWindowLayout.setTextViewColorSize("#666666", 14,
                "sp", "", "#666666",14, "sp", "#bbbbbb");
        if(StringUtil.isEmpty(memo)){
            memo = "请输入"+propertyName;
            mPopuWindowLayout.setData(StringUtil.getformatString(this,propertyName),"",
                    memo,"",this, mList,propType,isChecked,position,message);
        }else {
            mPopuWindowLayout.setData(StringUtil.getformatString(this,propertyName),"",
                    memo,"",this, mList,propType,isChecked,position,message);
        }
        if(isBillShow){
            mPopuWindowLayout.setUnEnbled();
        }
        if ("policy_bank_card".equals(type)||"policy_bank".equals(type)) {
            String isOnePay = mOnlineInsuranceBean.isOnePay;
            if(!StringUtil.isEmpty(isOnePay)&&!"1".equals(isOnePay)){
                mPopuWindowLayout.setVisibility(View.VISIBLE);
            }else {
                mPopuWindowLayout.setVisibility(View.GONE);
            }
        }
        linlay_1.addView(mPopuWindowLayout,i);
    }

    /**
     * Builds the relationship row into linlay_reshp and preselects the option whose name equals
     * the backfill relationshipName. For example, if that name matches the third option, selectId
     * is 2 and the row starts checked.
     */
    private void createLable(NewPropBean mNewPropBean) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int view_h = (int) getResources().getDimension(R.dimen.line_div);
        params.setMargins(0,view_h,0,0);
        isOther = true;
        String pupillus_relationship = "";
        int selectId = -1;
        List<FillviewBean> mList = new ArrayList<>();
        String memo = mNewPropBean.memo;//提示语
        String propertyName = mNewPropBean.propertyName;
        List<NewPropertyEnumBean> mEnums = mNewPropBean.PropertyEnum;
        String type = mNewPropBean.type;
        if(mDataBean!=null){
            pupillus_relationship = mDataBean.relationshipName;
        }
        FillviewBean mFillviewBean ;
        if (mEnums != null && mEnums.size() > 0) {
            for (int j = 0; j < mEnums.size(); j++) {
                NewPropertyEnumBean mNewPropertyEnumBean = mEnums.get(j);
                mFillviewBean = new FillviewBean();
                String enumName = mNewPropertyEnumBean.enumName;
                // Enum names are compared with equals, so every enumName must be non-null.
                if(enumName.equals(pupillus_relationship)){
                    selectId = j;
                }
                mFillviewBean.title = enumName;
                mFillviewBean.titleid = mNewPropertyEnumBean.enumId;
                mFillviewBean.Grade = type;
                mList.add(mFillviewBean);
            }
        } else {
            mFillviewBean = new FillviewBean();
            mFillviewBean.title = "";
            mFillviewBean.titleid = "";
            mFillviewBean.Grade = type;
            mList.add(mFillviewBean);
        }

        mList_key.add(type);
        mMap_Value.put(type, "");
        boolean isExist = false;
        if(!StringUtil.isEmpty(pupillus_relationship))
            isExist = true;
        else isExist = false;
        mMap_tag.put(type, mNewPropBean);
        setPopwindow(params, memo, propertyName, mList, "1","您是被保人的",
                isExist, selectId);
    }

    /**
     * Variant of the popup builder that always appends to linlay_reshp; type and typeName go to
     * setData as the row kind and its caption.
     */
    private void setPopwindow(LinearLayout.LayoutParams params, String memo, String propertyName, List<FillviewBean> mList,
                              String type,String typeName, final boolean isExist, int selectId) {
        PopuWindowLayout mPopuWindowLayout = new PopuWindowLayout(this);
        mPopuWindowLayout.setLayoutParams(params);
        mPopuWindowLayout.setTextViewColorSize("#666666", 14,
                "sp", "", "#666666",14, "sp", "#bbbbbb");
        if(StringUtil.isEmpty(memo)){
            memo = "请输入"+propertyName;
            mPopuWindowLayout.setData(StringUtil.getformatString(this,propertyName),"",
                    memo,"",this, mList,type,isExist,selectId,typeName);
        }else {
            mPopuWindowLayout.setData(StringUtil.getformatString(this,propertyName),"",
                    memo,"",this, mList,type,isExist,selectId,typeName);
        }

        linlay_reshp.addView(mPopuWindowLayout);
    }

    /**
     * Called by the generated rows with the property type as channel; the answer is stored under
     * that type, with an empty content stored as "".
     */
    @Override
    public void setItemContent(String order, String content, int selectedOptions1, String message, String channel,String propertyType) {
        if(!StringUtil.isEmpty(content)){
            mMap_Value.put(channel, content);
        }else {
            mMap_Value.put(channel, "");
        }
    }


    @Override
    public void resultFillView(String address) {

    }

    /**
     * Starts the picker screen for the tapped row with its request code (1003 to 1008); the result
     * returns in onActivityResult. Profession rows start nothing here.
     */
    @Override
    public void setDropDown(String message,TextView textView) {
        String goodsId = mOnlineInsuranceBean.mCommodityDetailsBean.goodsId;
        if("policy_profession".equals(message)||"policy_profession_insure".equals(message)){
        }else if("policy_region".equals(message)){
            AddressActivity.startAction(NewInsuranceActivity.this, goodsId + "", 1003);
        }else if("policy_region_insure".equals(message)){
            AddressActivity.startAction(NewInsuranceActivity.this, goodsId + "", 1004);
        }else if("policy_country".equals(message)){
            CountryActivity.startAction(NewInsuranceActivity.this, goodsId + "", 1005);
        }else if("policy_country_insure".equals(message)){
            CountryActivity.startAction(NewInsuranceActivity.this, goodsId + "", 1006);
        }else if("policy_organization".equals(message)){
            OrganizationActivity.startAction(NewInsuranceActivity.this, mOrganizationBaseBean, 1007);
        }else if("policy_organization_insure".equals(message)){
            OrganizationActivity.startAction(NewInsuranceActivity.this, mOrganizationBaseBean, 1008);
        }
    }

    /**
     * After an insured region is picked, fills the organization row by finding the parent id and
     * then the child id in the loaded list. It needs status "0" and a registered row, and stores
     * the same JSON shape as request 1007.
     */
    private void setOrganization(String type,String parentId,String id){
        DropDownLayout mDropDownLayout = (DropDownLayout) Map_view.get(type);
        if(mOrganizationBaseBean!=null&&
                "0".equals(mOrganizationBaseBean.status)&&
                mDropDownLayout!=null){
             if(mOrganizationBaseBean.data.size()>0){
                 String one_Name = "";
                 String two_name = "";
                 String one_Id = "";
                 String two_Id = "";
                for (int y = 0; y < mOrganizationBaseBean.data.size(); y++) {
                    OrganizationBean mOrganizationBean = mOrganizationBaseBean.data.get(y);
                    if(parentId.equals(mOrganizationBean.id)){
                        one_Name = mOrganizationBean.name;
                        one_Id = mOrganizationBean.id;
                        List<OrganizationTwoBean> list = mOrganizationBean.list;
                        for (int z = 0; z < list.size(); z++) {
                            OrganizationTwoBean organizationTwoBean = list.get(z);
                            if(id.equals(organizationTwoBean.id)){
                                two_name = organizationTwoBean.name;
                                two_Id = organizationTwoBean.id + "";
                            }
                        }
                    }
                }
                 // If no ids match, the row shows just "、" and empty names are stored.
                 mDropDownLayout.setContent(true,one_Name+"、"+two_name,"");
                 try {
                     JSONObject jsonObject = new JSONObject();
                     jsonObject.put("name",two_name);
                     jsonObject.put("id",two_Id);
                     jsonObject.put("parentName",one_Name);
                     jsonObject.put("parentId",one_Id);
                     mMap_Value.put(type,jsonObject.toString());
                 } catch (Exception e) {
                 }
            }
        }
    }

    /**
     * Only RESULT_OK results are used. Each code stores a JSON object for one property type in
     * mMap_Value and shows "parent、name" in the matching row; getStringValue later reads names
     * back from the same keys.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    try {
                        NewProfess mProfessBean = (NewProfess) data.getSerializableExtra("newProfess");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name",mProfessBean.name);
                        jsonObject.put("id",mProfessBean.id);
                        jsonObject.put("parentName",mProfessBean.parentName);
                        jsonObject.put("parentId",mProfessBean.parentId);
                        mMap_Value.put("policy_profession",jsonObject.toString());
                        DropDownLayout mDropDownLayout = (DropDownLayout) Map_view.get("policy_profession");
                        if(mDropDownLayout!=null){
                            String name = mProfessBean.parentName+"、"+mProfessBean.name;
                            mDropDownLayout.setContent(true,name,"");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1002:
                    try {
                        NewProfess mProfessBean = (NewProfess) data.getSerializableExtra("newProfess");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name",mProfessBean.name);
                        jsonObject.put("id",mProfessBean.id);
                        jsonObject.put("parentName",mProfessBean.parentName);
                        jsonObject.put("parentId",mProfessBean.parentId);
                        mMap_Value.put("policy_profession_insure",jsonObject.toString());
                        DropDownLayout mDropDownLayout = (DropDownLayout) Map_view.get("policy_profession_insure");
                        if(mDropDownLayout!=null){
                            String name = mProfessBean.parentName+"、"+mProfessBean.name;
                            mDropDownLayout.setContent(true,name,"");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Region results store three levels: the middle level as name/id, the top as
                // parentName/parentId and the lowest as childrenName/childrenId, shown as
                // top、middle、lowest.
                case 1003:
                    try {
                        LevelBean mLevelBean = (LevelBean) data.getSerializableExtra("mLevelBean");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name",mLevelBean.parentName);
                        jsonObject.put("id",mLevelBean.parentId);
                        jsonObject.put("parentName",mLevelBean.farstName);
                        jsonObject.put("parentId",mLevelBean.farstId);
                        jsonObject.put("childrenName",mLevelBean.name);
                        jsonObject.put("childrenId",mLevelBean.id);

                        mMap_Value.put("policy_region",jsonObject.toString());
                        DropDownLayout mDropDownLayout = (DropDownLayout) Map_view.get("policy_region");
                        if(mDropDownLayout!=null){
                            String name = mLevelBean.farstName+"、"+mLevelBean.parentName+"、"+mLevelBean.name;
                            mDropDownLayout.setContent(true,name,"");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1004:
                    try {
                        LevelBean mLevelBean = (LevelBean) data.getSerializableExtra("mLevelBean");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name",mLevelBean.parentName);
                        jsonObject.put("id",mLevelBean.parentId);
                        jsonObject.put("parentName",mLevelBean.farstName);
                        jsonObject.put("parentId",mLevelBean.farstId);
                        jsonObject.put("childrenName",mLevelBean.name);
                        jsonObject.put("childrenId",mLevelBean.id);
                        mMap_Value.put("policy_region_insure",jsonObject.toString());
                        DropDownLayout mDropDownLayout = (DropDownLayout) Map_view.get("policy_region_insure");
                        if(mDropDownLayout!=null){
                            String name = mLevelBean.farstName+"、"+mLevelBean.parentName+"、"+mLevelBean.name;
                            mDropDownLayout.setContent(true,name,"");
                        }
                        // Insured-region picks also fill the organization row from the region's
                        // organization ids.
                        setOrganization("policy_organization",mLevelBean.farstorganizationId,mLevelBean.parentorganizationId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1005:
                    try {
                        CountryInfo mCountryInfo = (CountryInfo) data.getSerializableExtra("countryInfo");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name",mCountryInfo.countryName);
                        jsonObject.put("id",mCountryInfo.countryId);
                        mMap_Value.put("policy_country",jsonObject.toString());
                        DropDownLayout mDropDownLayout = (DropDownLayout) Map_view.get("policy_country");
                        if(mDropDownLayout!=null){
                            mDropDownLayout.setContent(true,mCountryInfo.countryName,"");
                        }
                    } catch (JSONException e) {
                    }
                    break;
                case 1006:
                    try {
                        CountryInfo mCountryInfo = (CountryInfo) data.getSerializableExtra("countryInfo");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name",mCountryInfo.countryName);
                        jsonObject.put("id",mCountryInfo.countryId);
                        mMap_Value.put("policy_country_insure",jsonObject.toString());
                        DropDownLayout mDropDownLayout = (DropDownLayout) Map_view.get("policy_country_insure");
                        if(mDropDownLayout!=null){
                            mDropDownLayout.setContent(true,mCountryInfo.countryName,"");
                        }
                    } catch (JSONException e) {
                    }
                    break;
                case 1007:
                    try {
                        OrganizationTwoBean mOrganizationTwoBean = (OrganizationTwoBean) data.getSerializableExtra("newCity");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name",mOrganizationTwoBean.name);
                        jsonObject.put("id",mOrganizationTwoBean.id);
                        jsonObject.put("parentName",mOrganizationTwoBean.parentName);
                        jsonObject.put("parentId",mOrganizationTwoBean.parentId);
                        mMap_Value.put("policy_organization",jsonObject.toString());
                        DropDownLayout mDropDownLayout = (DropDownLayout) Map_view.get("policy_organization");
                        if(mDropDownLayout!=null){
                            String name = mOrganizationTwoBean.parentName+"、"+mOrganizationTwoBean.name;
                            mDropDownLayout.setContent(true,name,"");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1008:
                    try {
                        OrganizationTwoBean mOrganizationTwoBean = (OrganizationTwoBean) data.getSerializableExtra("newCity");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name",mOrganizationTwoBean.name);
                        jsonObject.put("id",mOrganizationTwoBean.id);
                        jsonObject.put("parentName",mOrganizationTwoBean.parentName);
                        jsonObject.put("parentId",mOrganizationTwoBean.parentId);
                        mMap_Value.put("policy_organization_insure",jsonObject.toString());
                        DropDownLayout mDropDownLayout = (DropDownLayout) Map_view.get("policy_organization_insure");
                        if(mDropDownLayout!=null){
                            String name = mOrganizationTwoBean.parentName+"、"+mOrganizationTwoBean.name;
                            mDropDownLayout.setContent(true,name,"");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Letter-selection results carry their own property type, so one request code
                // serves every such row.
                case 1009:
                    CountrySeletedBean mCountrySeletedBean = (CountrySeletedBean) data.getSerializableExtra("countrybundle");
                    LogUtils.e(mCountrySeletedBean.toString());
                    setLetterSelection(mCountrySeletedBean);
                    break;
            }
        }
    }

    /**
     * Serializes the chosen items as {"list":[{name,sortLetters,code}]} under the bean's
     * propertyType and refreshes the matching row; getJsonobject later drops sortLetters before
     * sending.
     */
    private void setLetterSelection(CountrySeletedBean mCountrySeletedBean){
        if(mCountrySeletedBean==null){
            return;
        }
        String propertyType = mCountrySeletedBean.propertyType;
        JSONObject jsonObject = new JSONObject();
        List<SortModel> sortModelList = mCountrySeletedBean.sortModelList;
        JSONArray jsonArray = new JSONArray();
        for (int z = 0; z < sortModelList.size(); z++) {
            SortModel mSortModel = sortModelList.get(z);
            JSONObject jsonObject_temp = new JSONObject();
            try {
                jsonObject_temp.put("name",mSortModel.name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObject_temp.put("sortLetters",mSortModel.sortLetters);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObject_temp.put("code",mSortModel.code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject_temp);
        }
        try {
            jsonObject.put("list",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mMap_Value.put(propertyType,jsonObject.toString());
        LetterSelectionLayout mLetterSelectionLayout = mMap_view.get(propertyType);
        if(mLetterSelectionLayout!=null){
            mLetterSelectionLayout.setContent(mCountrySeletedBean.sortModelList);
        }
    }

    /**
     * The checkbox only recolors the pay button; sumbit is gated by isChecked in onClick.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.getId()==R.id.checkbox_onlineinsurance){
            if(isChecked){
                mTextView_Payment.setBackgroundResource(R.drawable.onlineinsurance_bg);
            }else {
                mTextView_Payment.setBackgroundColor(Color.parseColor("#d3d3d3"));
            }
        }
    }


    /**
     * Builds one entry for the order: propertyOwner, the type as propertyName and the display name
     * as tagName. A value wrapped in braces is treated as JSON: propertyValue becomes readable
     * text from getStringValue and extra holds the parsed object. For {"name":"A","id":"1"} on
     * policy_country, propertyValue is "A".
     */
    private JSONObject getJsonobject(NewPropBean newPropBean,String isValue) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("propertyOwner",newPropBean.propertyOwner);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("propertyName",newPropBean.type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("tagName",newPropBean.propertyName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String first_text = "";
        String last_test = "";
        if(!StringUtil.isEmpty(isValue)) {
            if (isValue.length() > 0) {
                first_text = isValue.charAt(0) + "";
                last_test = isValue.charAt(isValue.length() - 1) + "";
            }
        }
        // Any other value, empty included, is sent as plain text.
        if ("{".equals(first_text)&&"}".equals(last_test)) {
            try {
                jsonObject.put("propertyValue", getStringValue(newPropBean.type,isValue));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONObject jsonObject1 = new JSONObject(isValue);
                boolean has = jsonObject1.has("list");
                // sortLetters is dropped from each list item so only name and code reach the
                // server.
                if (has) {
                    JSONArray jsonArray = jsonObject1.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject_temp = jsonArray.getJSONObject(i);
                        boolean list_has = jsonObject_temp.has("sortLetters");
                        if (list_has) {
                            jsonObject_temp.remove("sortLetters");
                        }
                    }
                }
                jsonObject.put("extra", jsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                 jsonObject.put("propertyValue", isValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Region values join parentName, name and childrenName without a separator; profession and
     * organization join parentName and name; anything else joins list names with commas. For names
     * A and B the text grows to "A,B," and the trailing comma is cut to give "A,B". Missing keys
     * or bad JSON leave the missing parts as "".
     */
    private String getStringValue(String type,String json){
        String stringValue = "";
        if("policy_country".equals(type)||"policy_country_insure".equals(type)){
            try {
                JSONObject jsonObject = new JSONObject(json);
                stringValue = jsonObject.getString("name");
            } catch (Exception e) {
            }
        }else if("policy_region".equals(type)||"policy_region_insure".equals(type)){
            try {
                JSONObject jsonObject = new JSONObject(json);
                String parentName = "";
                try {
                    parentName = jsonObject.getString("parentName");
                } catch (Exception e) {
                }
                String name = "";
                try {
                    name = jsonObject.getString("name");
                } catch (Exception e) {
                }
                String childrenName = "";
                try {
                    childrenName = jsonObject.getString("childrenName");
                } catch (Exception e) {
                }
                stringValue = parentName+name+childrenName;
            } catch (Exception e) {
            }
        }else if("policy_profession".equals(type)||"policy_profession_insure".equals(type)||
                "policy_organization".equals(type)||"policy_organization_insure".equals(type)){
            try {
                JSONObject jsonObject = new JSONObject(json);
                String parentName = "";
                try {
                    parentName = jsonObject.getString("parentName");
                } catch (Exception e) {
                }
                String name = "";
                try {
                    name = jsonObject.getString("name");
                } catch (Exception e) {
                }
                stringValue = parentName+name;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                boolean has = jsonObject.has("list");
                if(has){
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int j = 0; j <jsonArray.length(); j++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                        boolean has1 = jsonObject1.has("name");
                        String name ="";
                        if(has1){
                            name = jsonObject1.getString("name");
                        }
                        if(!StringUtil.isEmpty(name))
                        stringValue = stringValue + name + ",";
                    }
                    if(stringValue.length() > 1){
                        stringValue = stringValue.substring(0,stringValue.length()-1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stringValue;
    }

    /**
     * Match result from the last selectPolicy; the text watchers compare against it to decide
     * whether to rebuild.
     */
    private boolean insuredSelf = false;

    /**
     * True only when a user profile exists and the insured name and ID are non-empty and equal the
     * profile's name and ID card.
     */
    private boolean isInsuredSelf() {
        UserInfoParse.UserInfo info = UserInfoInstance.getInstance().getUserInfo();
        if (info == null) return false;
        String userName = dropdowneditext.getText().toString();
        String idNumber = mEditText_idnumber_insured.getText().toString();
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(idNumber) &&
                userName.equals(info.getUserName()) && idNumber.equals(info.getIdCard());
    }

    /**
     * Clears the keys, answers and tags, then rebuilds the rows for the current mode: beibao into
     * lay_dyn and toubao into relay2 for separate persons, or sameOne into linlay_onebody in mode
     * "1", plus develop into linlay_1 in every mode. An empty list hides its container instead.
     */
    private void selectPolicy(ProMBean mProMBean){
        insuredSelf = isInsuredSelf();
        mList_key.clear();
        mMap_Value.clear();
        mMap_tag.clear();
        if(!"1".equals(isOne)) {
            List<NewPropBean> beibao = mProMBean.getBeibao();
            if (beibao == null || beibao.size() == 0) {
                lay_dyn.setVisibility(View.GONE);
            } else {
                lay_dyn.setVisibility(View.VISIBLE);
                lay_dyn.removeAllViews();
                createLable(beibao, lay_dyn);
            }
            List<NewPropBean> toubao = mProMBean.getToubao();
            if (toubao != null && toubao.size() > 0) {
                relay2.removeAllViews();
                linlay_reshp.removeAllViews();
                if (toubao.size() > 0) {
                    NewPropBean mNewPropBean = toubao.get(0);
                    if (mNewPropBean != null) {
                        String type = mNewPropBean.type;
                        List<NewPropBean> mNewPropBeanList = new ArrayList<>();
                        // A leading policy_relationship item gets its own row in linlay_reshp and
                        // the rest of toubao goes to relay2.
                        if ("policy_relationship".equals(type)) {
                            createLable(mNewPropBean);
                            for (int i = 1; i < toubao.size(); i++) {
                                mNewPropBeanList.add(toubao.get(i));
                            }
                            createLable(mNewPropBeanList, relay2);
                        } else {
                            createLable(toubao, relay2);
                        }
                    }
                }
            }
        }else {
            List<NewPropBean> sameOne = mProMBean.getSameOne();
            if (sameOne == null || sameOne.size() == 0) {
                linlay_onebody.setVisibility(View.GONE);
            } else {
                linlay_onebody.setVisibility(View.VISIBLE);
                linlay_onebody.removeAllViews();
                createLable(sameOne, linlay_onebody);
            }
        }
        List<NewPropBean> develop = mProMBean.getDevelop();
        if (develop == null || develop.size() == 0) {
            linlay_other.setVisibility(View.GONE);
        } else {
            linlay_other.setVisibility(View.VISIBLE);
            linlay_1.removeAllViews();
            createLable(develop, linlay_1);
        }
    }

    /**
     * Set through the HomeAddressLayout callback; it decides whether sumbit requires the
     * receive_home_address row.
     */
    private Boolean isHaveEmail = false;
    @Override
    public void setIsFillin(Boolean isFillin) {
        isHaveEmail = isFillin;
    }

    /**
     * When false, onFocusChange shows no toasts; the switch listener sets it false and isSameOne
     * sets it back to true.
     */
    private Boolean isShowTost = true;
    private void addSwitchsListener() {
        switch_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    isShowTost = false;
                    statrTransformation(true);
                }else {
                    isShowTost = false;
                    statrTransformation(false);
                }
            }
        });
    }

    /**
     * Builds the date text in the formTime format with two-digit month and day, so month 3 and day
     * 7 become "03月" and "07日". Only timeId 0, the start-date picker, is handled.
     */
    @Override
    public void setTimeCallback(int timeId, int year, int month, int day, int hour, int minute, String time) {
        String value_month = month +"";
        String value_day = day +"";
        String date_time = year +"年"+ (month<10?("0"+value_month):value_month) +
                "月"+(day<10?("0"+value_day):value_day)+"日";
        if(timeId==0){//选择起保日期
            SeleTime(date_time);
            txt_select_time.setText(date_time);
        }
    }

    /**
     * txt_read ticks or unticks the box and sets the button color. The pay button submits only
     * when the box is ticked. The three document links open WebActivity only when the goods carry
     * that text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_read:
                if(mCheckBox_isread.isChecked()){
                    mCheckBox_isread.setChecked(false);
                    mTextView_Payment.setBackgroundColor(Color.parseColor("#d3d3d3"));
                }else {
                    mCheckBox_isread.setChecked(true);
                    mTextView_Payment.setBackgroundResource(R.drawable.onlineinsurance_bg);
                }
                break;
            //获取验证码
            case R.id.textview_VerificationCode_onlineinsurance:
            case R.id.txt_getcode:
                // Ignored while a code request or countdown is in progress.
                if (ISVerification) {
                    ISVerificationByWeb();
                }
                break;
            case R.id.txt_action_insured:
                if(mCheckBox_isread.isChecked()){
                    sumbit();
                }else {
                    ToastUtil.showToast(NewInsuranceActivity.this, "请阅读告知与声明并勾选同意");
                }
                break;
            case R.id.txt_select_time:
            case R.id.txt_select_time_t:
                mTimePickerUtil.showTimePicker(0);
                break;
            case R.id.text_Noticeinsurance://投保须知
                if(mOnlineInsuranceBean!=null&&mOnlineInsuranceBean.mCommodityDetailsBean!=null){
                    String description = mOnlineInsuranceBean.mCommodityDetailsBean.newGoods.description;//投保须知
                    if(!StringUtil.isEmpty(description)){
                        WebActivity.startAction(NewInsuranceActivity.this,"投保须知",description,"");
                    }
                }
                break;
            case R.id.text_Insuranceclauses: //保险条款
                if(mOnlineInsuranceBean!=null&&mOnlineInsuranceBean.mCommodityDetailsBean!=null){
                    String insuranceClauses = mOnlineInsuranceBean.mCommodityDetailsBean.newGoods.insuranceClauses;//保险条款
                    if(!StringUtil.isEmpty(insuranceClauses)){
                        WebActivity.startAction(NewInsuranceActivity.this,"保险条款",insuranceClauses,"");
                    }
                }
                break;
            case R.id.textview_InformedStatement_onlineinsurance:
                if(mOnlineInsuranceBean!=null&&mOnlineInsuranceBean.mCommodityDetailsBean!=null){
                    String notifyDesc = mOnlineInsuranceBean.mCommodityDetailsBean.newGoods.notifyDesc;//告知与声明
                    if(!StringUtil.isEmpty(notifyDesc)){
                        WebActivity.startAction(NewInsuranceActivity.this,"告知与声明",notifyDesc,"");
                    }
                }
                break;
        }
    }

}
