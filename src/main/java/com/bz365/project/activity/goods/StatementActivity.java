/*
 * Shows an online insurance statement from a serializable StatementParser passed in the intent: it
 * fills up to five collapsible sections with label or input rows and lets the user confirm and
 * pay. initBody1 calls SeleTime, which asks ToPayPresenterCompl for the policy end time.
 * resultToTime then requests the price, and resultPrice enables the pay button. Tapping pay either
 * hands the order to the presenter's gotoPay once the agreement box is ticked, or, for type "3",
 * posts a reconfirm check. The status of that check opens dialogs that re-create the order or
 * refund it. The start date (timeT), end time (mToTime), ID number (mIDCard) and price bean
 * (mToPayPriceBean) are shared across these callbacks.
 */
package com.bz365.project.activity.goods;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzdialog.dialog.Dialog_Communal;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.topay.model.ToPayPriceBean;
import com.bz365.project.activity.goods.topay.presenter.ToPayPresenterCompl;
import com.bz365.project.activity.goods.topay.view.ToPayView;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.payment.PaymentActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckPriceBuilder;
import com.bz365.project.api.StatementParser;
import com.bz365.project.api.policy.OrderRefoundByOrderIDApiBuilder;
import com.bz365.project.api.policy.ReCreateOrderApiBuilder;
import com.bz365.project.beans.OnlinePayData;
import com.bz365.project.beans.OnlinePayInfo;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.widgets.MyLable;
import com.bz365.project.widgets.fillview.AddSubtractLayout;
import com.bz365.project.widgets.fillview.DropDownLayout;
import com.bz365.project.widgets.fillview.ExhibitionLayout;
import com.bz365.project.widgets.fillview.InputLayout;
import com.bz365.project.widgets.fillview.TimeSelectLayout;
import com.bz365.project.widgets.timepicker.TimePickerCallback;
import com.bz365.project.widgets.timepicker.TimePickerUtil;

import java.text.SimpleDateFormat;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/** 在线投保声明页面*/
public class StatementActivity extends BZBaseActivity implements  TimePickerCallback ,ToPayView,
        DropDownLayout.DropDownListener, DropDownLayout.FillViewClick,
        CompoundButton.OnCheckedChangeListener, AddSubtractLayout.itemChangeListtener,
        EasyPermissions.PermissionCallbacks{

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.body1)
    LinearLayout body1;
    @BindView(R.id.bodyParent2)
    LinearLayout bodyParent2;
    @BindView(R.id.body2)
    LinearLayout body2;
    @BindView(R.id.bodyParent3)
    LinearLayout bodyParent3;
    @BindView(R.id.body3)
    LinearLayout body3;
    @BindView(R.id.bodyParent4)
    LinearLayout bodyParent4;
    @BindView(R.id.body4)
    LinearLayout body4;
    @BindView(R.id.bodyParent5)
    LinearLayout bodyParent5;
    @BindView(R.id.body5)
    LinearLayout body5;
    @BindView(R.id.exploreBtn1)
    TextView exploreBtn1;
    @BindView(R.id.exploreBtn2)
    TextView exploreBtn2;
    @BindView(R.id.exploreBtn3)
    TextView exploreBtn3;
    @BindView(R.id.exploreBtn4)
    TextView exploreBtn4;
    @BindView(R.id.exploreBtn5)
    TextView exploreBtn5;

    @BindView(R.id.titleLayout2)
    LinearLayout titleLayout2;
    @BindView(R.id.titleLayout3)
    LinearLayout titleLayout3;
    @BindView(R.id.titleLayout4)
    LinearLayout titleLayout4;
    @BindView(R.id.titleLayout5)
    LinearLayout titleLayout5;
    @BindView(R.id.txt_price)
    TextView mTextView_AmountMoney;
    @BindView(R.id.txt_action_insured)
    TextView mTextView_Payment;

    private CheckBox mCheckBox_isread;
    private AutofitTextView mTextView_InformedStatement;
    private AutofitTextView text_Noticeinsurance, text_Insuranceclauses;

    private String goodsTitle = "保险";
    /**
     * Set only in initValues; stays null when the intent has no extras, so every click and dialog
     * handler checks it before use.
     */
    private StatementParser statementParser = null;
    /**
     * Filled by resultPriceBean from the presenter; the re-create-order dialog reads its price,
     * price key and total, so it must have arrived before that button is pressed.
     */
    private ToPayPriceBean mToPayPriceBean;
    private TimePickerUtil mTimePicker;
    /**
     * Raw end time as returned by the presenter, in the "yyyyMMddHHmmss" form that resultToTime
     * parses; it is passed through StringUtil.ModleTime_Z before any request uses it.
     */
    private String mToTime;
    /**
     * Start date in "yyyy年MM月dd日" form; initialised from effectiveDate in initBody1 and replaced
     * whenever the date picker reports a new day.
     */
    private String timeT;

    private ToPayPresenterCompl mToPayPresenterCompl;
    private String startTimebypayMethd;

    private InputLayout mInputLayout;

    /**
     * Starts empty so the equals check in setItemContent and the emptiness checks before
     * submitting never meet null; filled from the "idcard" row of the insured section.
     */
    private String mIDCard = "";

    private Dialog_Communal mDialog;
    /**
     * Defaults to "" when absent; the value "3" switches the pay button to the reconfirm-check
     * request and, together with isShowRemind, makes the ID number editable.
     */
    private String mType;
    private boolean isShowRemind;
    /**
     * True when timeValue is "yy-200" or "y-200"; the end of cover is then shown as the lifelong
     * text instead of a date.
     */
    private boolean isToEnd = false;


    @Override
    public void initValues(Bundle savedInstanceState) {
        // A missing bundle leaves statementParser null, which initView reports with a toast before
        // building any section.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            statementParser = (StatementParser) bundle.getSerializable("ToPayBean");
            mType = bundle.getString("type","");
            isShowRemind = bundle.getBoolean("isShowRemind");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_statement);
        ButterKnife.bind(this);
        mCheckBox_isread = (CheckBox) findViewById(R.id.checkbox_onlineinsurance);
        mCheckBox_isread.setOnCheckedChangeListener(this);
        mTextView_InformedStatement = (AutofitTextView) findViewById(R.id.textview_InformedStatement_onlineinsurance);
        text_Noticeinsurance = (AutofitTextView) findViewById(R.id.text_Noticeinsurance);
        text_Insuranceclauses = (AutofitTextView) findViewById(R.id.text_Insuranceclauses);

        mTextView_InformedStatement.setText("告知与声明");
        text_Noticeinsurance.setText(getResources().getString(R.string.txt_one) + "投保须知");
        text_Insuranceclauses.setText(getResources().getString(R.string.txt_one) + "保险条款");
        // 数据判空
        if (statementParser == null|| statementParser.data == null) {
            ToastUtil.showToast(BZApplication.getInstance(),"数据异常");
            return;
        }
        // The title depends on isCallCenter being "1"; the pay button starts grey in both cases
        // and only the agreement checkbox changes its background.
        if("1".equals(statementParser.data.isCallCenter)){
            txt_title.setText(getResources().getString(R.string.title_phoneinsured));
            mTextView_Payment.setBackgroundColor(Color.parseColor("#d3d3d3"));
        }else {
            txt_title.setText(getResources().getString(R.string.title_onlineinsuranceactivity));
            mTextView_Payment.setBackgroundColor(Color.parseColor("#d3d3d3"));
        }

        if("yy-200".equals(statementParser.data.timeValue) || "y-200".equals(statementParser.data.timeValue)){
            isToEnd = true;
        }
        // The presenter must exist before initBody1 runs, because initBody1 calls SeleTime, which
        // calls into the presenter.
        mToPayPresenterCompl = new ToPayPresenterCompl(this, this,isShowRemind);


        startTimebypayMethd = DateUtil.getTime(statementParser.data.effectiveDate);
        // modifyDateFlag decides in initBody1 whether the start date is fixed (0) or picked by the
        // user (1).
        initBody1(body1, statementParser.data.cesuan, startTimebypayMethd,statementParser.data.modifyDateFlag);
        initBody2(body2, statementParser.data.beibao);
        initBody3(body3, statementParser.data.toubao);
        initBody4(body4, statementParser.data.shouyi);
        initBody5(body5, statementParser.data.fujia);
        // Each body is measured with an unspecified size so it has a measured size for its full
        // content before layout; resultToTime measures body1 again after its text changes.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        body1.measure(w, h);
        body2.measure(w, h);
        body3.measure(w, h);
        body4.measure(w, h);
        body5.measure(w, h);

        // The shared dialog is prepared here so that any response handler can reuse it.
        initDialog();

    }

    /**
     * Turns a "unit-value" string into a date through DateUtil: "d-5" gives getCurDateTime(5),
     * "m-3" gives getCurDateTimebyM(3) and "y-1" gives getCurDateTimebyY(1). An empty string, or
     * one that does not split into exactly two parts, falls back to getCurDateTime(2). An unknown
     * unit such as "yy" in "yy-200" matches no branch and returns null, and a non-numeric value
     * makes Integer.valueOf throw NumberFormatException.
     */
    private String getTime(String time) {
        String calcaltetime = null;
        if (!StringUtil.isEmpty(time)) {
            String[] ss = time.split("-");
            if (ss != null && ss.length == 2) {
                String unit = ss[0];
                String value = ss[1];
                int num = 0;
                if (!StringUtil.isEmpty(value)) {
                    num = Integer.valueOf(value);
                }
                if ("d".equalsIgnoreCase(unit)) {
                    calcaltetime = DateUtil.getCurDateTime(num);
                } else if ("m".equalsIgnoreCase(unit)) {
                    calcaltetime = DateUtil.getCurDateTimebyM(num);
                } else if ("y".equalsIgnoreCase(unit)) {
                    calcaltetime = DateUtil.getCurDateTimebyY(num);
                }
            } else {
                calcaltetime = DateUtil.getCurDateTime(2);
            }

        } else {
            calcaltetime = DateUtil.getCurDateTime(2);
        }
        return calcaltetime;

    }

    /**
     * Only one Dialog_Communal is created per screen; each show method overwrites its content and
     * button listeners, so the last dialog shown decides what its buttons do.
     */
    private void initDialog() {
        if (mDialog == null) {
            mDialog = new Dialog_Communal(this);
        }
        mDialog.setTitle("提示");
        mDialog.setText2Color(getResources().getColor(R.color.cc_red));
    }

    /**
     * At most one of these two is created, depending on modifyDateFlag; resultToTime updates
     * whichever one is non-null.
     */
    private TimeSelectLayout timeSelectLayout;
    private MyLable timeLabel;

    private void initBody1(LinearLayout nLinearLayout, List<StatementParser.DataBean.CesuanBean> mList,
                           String nStartTimebypayMethd,int time) {

        timeT = nStartTimebypayMethd;
        // The first cesuan entry supplies the default end text, for example toTime "2030年" becomes
        // "至2030年止"; the list must be non-null and non-empty here.
        StatementParser.DataBean.CesuanBean cesuanBean = mList.get(0);
        String toTime ;
        if(isToEnd){
            toTime = "至终身";
        }else {
            toTime = "至"+cesuanBean.toTime + "止";
        }
        if (cesuanBean == null) {
            return;
        }

        // Payment stays disabled until resultPrice delivers a price for the selected dates.
        mTextView_Payment.setEnabled(false);

        for (int i = 0; i < mList.size(); i++) {
            StatementParser.DataBean.CesuanBean cesuanBean2 = mList.get(i);
            String propertyName = cesuanBean2.propertyName;

            if ("sku".equals(propertyName)) {
                ExhibitionLayout exhibitionLayout = new ExhibitionLayout(this);
                exhibitionLayout.setData(StringUtil.getformatString(this, cesuanBean2.tagName), cesuanBean2.propertyValue, "",cesuanBean2.attachedSecuritys);
                nLinearLayout.addView(exhibitionLayout);
            } else if ("execute_time".equals(propertyName)) {//执行时间
                if(time == 0){
                    timeLabel = new MyLable(this);
                    timeLabel.setData(StringUtil.getformatString(this, cesuanBean2.tagName), "自"+timeT + "起\n"+ toTime);
                    nLinearLayout.addView(timeLabel);
                }else if(time == 1){
                    mTimePicker = new TimePickerUtil();

                    // The first two calendars are both the start date parsed with "yyyy年MM月dd日";
                    // the third is latestEffectiveDate parsed with "yyyy-MM-dd HH:mm:ss", and an
                    // empty string is passed as null.
                    mTimePicker.setDatePicker(this,
                            DateUtil.getCalader(timeT, new SimpleDateFormat("yyyy年MM月dd日")),
                            DateUtil.getCalader(timeT, new SimpleDateFormat("yyyy年MM月dd日")),
                            DateUtil.getCalader("".equals(statementParser.data.latestEffectiveDate) ? null : statementParser.data.latestEffectiveDate,
                                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), this, null);
                    timeSelectLayout = new TimeSelectLayout(this);
                    timeSelectLayout.setData(StringUtil.getformatString(this, cesuanBean2.tagName), timeT,
                            timeT, null, "1","1", this,null);
                    nLinearLayout.addView(timeSelectLayout);

                }
                // Starts the end-time request for the current start date; the answer arrives in
                // resultToTime, which then asks for the price.
                SeleTime(timeT);

            } else {
                MyLable myLable = new MyLable(this);
                myLable.setData(StringUtil.getformatString(this, cesuanBean2.tagName), cesuanBean2.propertyValue);
                nLinearLayout.addView(myLable);
            }
        }
    }

    /**
     * Hides nothing and returns early on an empty list, so the section's parent stays in its
     * layout default state; otherwise it is made visible.
     */
    private void initBody2(LinearLayout nLinearLayout, List<StatementParser.DataBean.BeibaoBean> mList) {
        if (mList == null || mList.size() == 0) {
            return;
        }
        bodyParent2.setVisibility(View.VISIBLE);
        for (int i = 0; i < mList.size(); i++) {
            StatementParser.DataBean.BeibaoBean beibaoBean = mList.get(i);
            // The "idcard" row is the only special case: its value is kept in mIDCard, and it
            // becomes an editable InputLayout only when type is "3" and isShowRemind is set, with
            // edits coming back through setItemContent.
            if(!"idcard".equals(beibaoBean.propertyName)){
                MyLable myLable = new MyLable(this);
                myLable.setData(StringUtil.getformatString(this, beibaoBean.tagName), beibaoBean.propertyValue);
                nLinearLayout.addView(myLable);
            }else {
                mIDCard = beibaoBean.propertyValue == null ? "" : beibaoBean.propertyValue;
                if("3".equals(mType )&& isShowRemind){
                    mInputLayout = new InputLayout(this,this);
                    mInputLayout.setData(beibaoBean.tagName, beibaoBean.propertyValue, "请填写身份证号", "", "idCard", this,null);
                    nLinearLayout.addView(mInputLayout);
                }else {
                    MyLable myLable = new MyLable(this);
                    myLable.setData(StringUtil.getformatString(this, beibaoBean.tagName), beibaoBean.propertyValue);
                    nLinearLayout.addView(myLable);
                }
            }


        }
        // With a single row there is nothing to expand, so the expand button is hidden and the
        // title row stops reacting to taps.
        if (mList.size() == 1) {
            exploreBtn2.setVisibility(View.GONE);
            titleLayout2.setClickable(false);
        }
    }

    /**
     * Same pattern as initBody2 without a special row: shows the section only for a non-empty list
     * and disables expanding when it has one row.
     */
    private void initBody3(LinearLayout nLinearLayout, List<StatementParser.DataBean.ToubaoBean> mList) {
        if (mList == null || mList.size() == 0) {
            return;
        }
        bodyParent3.setVisibility(View.VISIBLE);
        for (int i = 0; i < mList.size(); i++) {
            StatementParser.DataBean.ToubaoBean toubaoBean = mList.get(i);
            MyLable myLable = new MyLable(this);
            myLable.setData(StringUtil.getformatString(this, toubaoBean.tagName), toubaoBean.propertyValue);
            nLinearLayout.addView(myLable);
        }
        if (mList.size() == 1) {
            exploreBtn3.setVisibility(View.GONE);
            titleLayout3.setClickable(false);
        }
    }

    /**
     * Same pattern for the shouyi list, using bodyParent4, exploreBtn4 and titleLayout4.
     */
    private void initBody4(LinearLayout nLinearLayout, List<StatementParser.DataBean.ShouyiBean> mList) {
        if(mList == null ||  mList.size()==0){
            return;
        }
        bodyParent4.setVisibility(View.VISIBLE);
        for (int i = 0; i < mList.size(); i++) {
            StatementParser.DataBean.ShouyiBean shouyiBean = mList.get(i);
            MyLable myLable = new MyLable(this);
            myLable.setData(StringUtil.getformatString(this, shouyiBean.tagName), shouyiBean.propertyValue);
            nLinearLayout.addView(myLable);
        }
        if(mList.size()==1){
            exploreBtn4.setVisibility(View.GONE);
            titleLayout4.setClickable(false);
        }

    }

    /**
     * Same pattern for the fujia list, using bodyParent5, exploreBtn5 and titleLayout5.
     */
    private void initBody5(LinearLayout nLinearLayout, List<StatementParser.DataBean.FujiaBean> mList) {
        if (mList == null || mList.size() == 0) {
            return;
        }
        bodyParent5.setVisibility(View.VISIBLE);
        for (int i = 0; i < mList.size(); i++) {
            StatementParser.DataBean.FujiaBean fujiaBean = mList.get(i);
            MyLable myLable = new MyLable(this);
            myLable.setData(StringUtil.getformatString(this, fujiaBean.tagName), fujiaBean.propertyValue);
            nLinearLayout.addView(myLable);
        }
        if(mList.size()==1){
            exploreBtn5.setVisibility(View.GONE);
            titleLayout5.setClickable(false);
        }
    }

    @OnClick({R.id.textview_InformedStatement_onlineinsurance, R.id.text_Noticeinsurance, R.id.text_Insuranceclauses,
            R.id.img_brack,R.id.askBtn, R.id.txt_action_insured
           ,R.id.titleLayout1,R.id.titleLayout2,R.id.titleLayout3,R.id.titleLayout4,R.id.titleLayout5})
    public void onViewClick(View view) {
        // The back button is exempt so the screen can still be closed when the intent carried no
        // usable data.
        if (view.getId() != R.id.img_brack && (statementParser == null || statementParser.data == null)) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_brack://返回

                finish();
                break;
            case R.id.textview_InformedStatement_onlineinsurance://告知与声明

                // These web entries rely on the data check made before the switch.
                WebActivity.startAction(this, "告知声明", statementParser.data.notifyDesc,"");
                break;
            case R.id.text_Noticeinsurance://投保须知

                WebActivity.startAction(this, "投保须知",
                        "https://m.insureshop.example/mobile/appGoods/descPart.action?goodsId=" + statementParser.data.goodsId + "&desc=description","");
                break;
            case R.id.text_Insuranceclauses://保险条款

                WebActivity.startAction(this, "保险条款",
                        "https://m.insureshop.example/mobile/appGoods/descPart.action?goodsId=" + statementParser.data.goodsId + "&desc=insuranceClauses","");
                break;
            case R.id.askBtn:
                getPageInfoWithParameter("客服页面", "163", null);
                WebActivity.startAction(this, "",
                        String.format("https://m.insureshop.example/alpha/#/alphaIndex?goodsId=%s&yychannels=%s", statementParser.data.goodsId, ""),"");
                break;
            // Type "3" needs a non-empty ID number and sends the reconfirm check with an empty
            // flag, with both dates converted by DateUtil.str2Str from the patterns shown; other
            // types go to gotopay, which needs the agreement box ticked.
            case R.id.txt_action_insured:{
                if(statementParser == null){
                    return;
                }
                StatementParser.DataBean data = statementParser.data;
                if(data == null){
                    return;
                }
                List<StatementParser.DataBean.CesuanBean> mList = data.cesuan;
                if(mList == null){
                    return;
                }
                StatementParser.DataBean.CesuanBean cesuanBean = mList.get(0);
                if("3".equals(mType)){
                    if(TextUtils.isEmpty(mIDCard)){
                        ToastUtil.showToast(this,"请填写身份证号码");
                        return;
                    }
                    checkPreice(mIDCard,data.orderId,data.name,"",
                            DateUtil.str2Str(timeT,"yyyy年MM月dd日",null),
                            DateUtil.str2Str(StringUtil.ModleTime_Z(mToTime),"yyyy年MM月dd日 HH:mm:ss",null),
                            data.orderType+"");
                }else{
                    gotopay();
                }
            }

            break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Request code 2 is the phone-call request; only when the first granted permission is
        // CALL_PHONE is the customer service number dialled.
        if (requestCode == 2) {
            if (perms.get(0).equals(Manifest.permission.CALL_PHONE)) {//电话权限
                PhoneUtil.doCallPhone(this, getResources().getString(R.string.txt_customerservice));
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 2) {
            // Only from Android M, where runtime permissions exist, and only when the denial is
            // permanent, is the user prompted again through RequestPermissionUtils.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    RequestPermissionUtils.askForPermission(this, "需要拨打电话权限!");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what routes the result to onPermissionsGranted and
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public int bindLayoutId() {
        // Matches the layout that initView inflates.
        return R.layout.activity_statement;
    }

    @Override
    public void loadData() {

    }

    /**
     * The agreement checkbox is read only here, at the moment of payment, and the order id goes to
     * the presenter unchanged.
     */
    private void gotopay() {

        if (mCheckBox_isread.isChecked()) {
            mToPayPresenterCompl.gotoPay(statementParser.data.orderId);
        } else {
            ToastUtil.showToast(this, "请阅读告知与声明并勾选同意");
        }
    }


    private void checkPreice(String idcard,String orderId,String name,String autoFlag,String startTime,String endTime,String orderType){
        CheckPriceBuilder builder = new CheckPriceBuilder();

        // The request is stored in the inherited call field, and postData tags it with an API
        // name; handleResponse uses that same name to tell the replies apart.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .reconfirmCheckOrder(signParameter(builder,idcard,orderId,name,autoFlag,startTime,endTime,orderType));
        postData("appOrder/reconfirmCheckOrder.action");

    }

    /**
     * 重新生成订单
     * */
    private void reCreateOrder(String policyNo,String name,String idNo,String startTime,String endTime,String price,String priceKey,String totalPrice){
        // Sends the original order id, the holder's name and ID number, the two dates and the new
        // price fields; the reply is routed to handleReCreateOrder by the name given to postData.
        ReCreateOrderApiBuilder builder = new ReCreateOrderApiBuilder();

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .reCreateOrder(signParameter(builder,policyNo,name,idNo,startTime,endTime,price,priceKey,totalPrice));
        postData("orderApi/reCreateOrder");
    }

    /**
     * 取消订单，生成退款
     * */
    private void orderRefundByOrderId(String orderId){
        // Used by both the cancel button of the price dialog and the buy-limit dialog; a
        // successful reply closes the screen.
        OrderRefoundByOrderIDApiBuilder builder = new OrderRefoundByOrderIDApiBuilder();

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .orderRefundByOrderId(signParameter(builder,orderId));
        postData("appOrder/orderRefundByOrderId.action");
    }

    @Override
    public void handleResponse(Call call, Response response, String apiName, Object builder) {
        // Every reply except the reconfirm check is first handled by the base class; the reconfirm
        // reply reaches the base class only when its status matches none of the cases below.
        if(!apiName.equals("appOrder/reconfirmCheckOrder.action")){
            super.handleResponse(this.call, response, apiName, builder);
        }

        if(apiName.equals("appOrder/reconfirmCheckOrder.action")){
            BaseParser parser = (BaseParser) response.body();
            String status = parser.getStatus();
            // Status "3021" offers a new order or a refund, "1021" asks the user to confirm the
            // name and ID number, and "3001" offers a refund.
            if(parser.isSuccessful()){
                finish();
            }else if("3021".equals(status)){
                showPriceChangedDialog();
            }else if("1021".equals(status)){
                showEditIDCardDialog(statementParser.data.name,mIDCard);
            }else if("3001".equals(status)){
                // 购买限制
                showBuyLimitDialog();
            }else {
                super.handleResponse(this.call, response, apiName, builder);
            }
        }else if(apiName.equals("orderApi/reCreateOrder")){
            OnlinePayData body = (OnlinePayData) response.body();
            // A failed re-create reply does nothing further here, apart from the base class
            // handling done above.
            handleReCreateOrder(body);
        }else if(apiName.equals("appOrder/orderRefundByOrderId.action")){
            BaseParser parser = (BaseParser) response.body();
            // A failed refund leaves the screen open.
            if(parser.isSuccessful()){
                finish();
            }
        }
    }

    private void handleReCreateOrder(OnlinePayData payData) {
        if(payData.isSuccessful()){
            OnlinePayInfo data = payData.data;
            // Payment methods above 100000 are opened as a web page built from the policy id,
            // order id and method; lower values go to PaymentActivity with the original total as
            // oldPrice.
            if(data.payMethod > 100000){
                String url = "https://m.paygate.example/mobile/payThird/toThird.action?bId="+data.policyBzId+"&oId="+data.orderId+"&method="+data.payMethod;
                WebActivity.startAction(this, "", url,"");
            }else{
                Bundle bundle = new Bundle();
                bundle.putSerializable("payInfo", payData);
                bundle.putString("oldPrice", statementParser.data.totalPrice);
                startActivity(PaymentActivity.class, bundle);
            }
        }
    }

    /**
     * 由于您的被保人年龄已变化，重新计算的保费为：XXX元。
     您可以重新下单并支付，原支付金额将在1个工作日内退还给您。
     如果您取消保单，此保单将失效并退款。
     * */
    private void showPriceChangedDialog() {
        // The new premium is read from the amount TextView, which holds the latest price from
        // resultPrice.
        String oldPrice = "由于您的被保人年龄已变化，重新计算的保费为："+mTextView_AmountMoney.getText().toString()+"元。";
        String text = "\n您可以重新下单并支付，原支付金额将在1个工作日内退还给您。\n如果您取消保单，此保单将失效并退款。";
        SpannableString spanableInfo = new SpannableString(oldPrice+text);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_666666));
        // The grey colour span covers the whole message, from index 0 to the combined length of
        // both parts.
        spanableInfo.setSpan(span,0,oldPrice.length()+text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.color_primary));

        mDialog.setContent(spanableInfo);
        mDialog.show();
        mDialog.setText1ClickListener("重新下单", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

                if(statementParser == null){
                    return;
                }
                StatementParser.DataBean data = statementParser.data;
                if(data == null){
                    return;
                }
                // Re-creates the order with the current dates and the new price from
                // mToPayPriceBean; the original order id is passed as the first argument.
                reCreateOrder(data.orderId,
                        data.name,
                        mIDCard,
                        DateUtil.str2Str(timeT,"yyyy年MM月dd日",null),
                        DateUtil.str2Str(StringUtil.ModleTime_Z(mToTime),"yyyy年MM月dd日 HH:mm:ss",null),
                        mToPayPriceBean.getPrice(),
                        mToPayPriceBean.getPriceKey(),
                        mToPayPriceBean.getTotalPrice()
                );
            }
        });

        mDialog.setText2ClickListener("取消保单", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

                if(statementParser == null){
                    return;
                }
                StatementParser.DataBean data = statementParser.data;
                if(data == null){
                    return;
                }
                // Cancelling asks the server to refund the existing order.
                orderRefundByOrderId(data.orderId);
            }
        });
    }

    private void showBuyLimitDialog() {
        String s =   "您已达到该产品的购买上限，请再看看其他产品吧，我们会在1个工作日内为您退款。";
        SpannableString spanableInfo = new SpannableString(s);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_666666));
        spanableInfo.setSpan(span, 0, s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.color_primary));

        mDialog.setContent(spanableInfo);
        mDialog.show();
        // Only one button is shown, so the only way forward is the refund.
        mDialog.showOneText();
        mDialog.setText1ClickListener("好的，退款", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();

                if(statementParser == null){
                    return;
                }
                StatementParser.DataBean data = statementParser.data;
                if(data == null){
                    return;
                }
                orderRefundByOrderId(data.orderId);
            }
        });
    }

    /**
     * 弹窗 - 修改身份证
     */
    private void showEditIDCardDialog(String name,String idcard) {

        String s1 = getResources().getString(R.string.Name) + name +"\n";
        String s2 = getResources().getString(R.string.IDNumber) + idcard ;
        String s = s1+s2;
        SpannableString spanableInfo = new SpannableString("请确认被保人信息是否正确，如信息有误，我们将无法帮助您完成理赔\n"+s);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_666666));
        // The first 32 characters are the warning sentence and its trailing newline, counted as 31
        // characters plus "\n"; they are shown bold and grey, and the name and ID lines after them
        // are lighter.
        spanableInfo.setSpan(span,0,32, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        StyleSpan titleSpan = new StyleSpan(Typeface.BOLD);
        spanableInfo.setSpan(titleSpan,0,32, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        spanableInfo.setSpan(span1, 32 , 32 + s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mDialog.setContent(spanableInfo);
        // Tapping "再改改" only closes the dialog so the user can change the ID number in the input
        // row.
        mDialog.setText1ClickListener("再改改", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.setText2ClickListener("确认正确", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDialog.dismiss();
                if(statementParser == null){
                    return;
                }
                StatementParser.DataBean data = statementParser.data;
                if(data == null){
                    return;
                }
                List<StatementParser.DataBean.CesuanBean> mList = data.cesuan;
                if(mList == null){
                    return;
                }
                StatementParser.DataBean.CesuanBean cesuanBean = mList.get(0);
                if(TextUtils.isEmpty(mIDCard)){
                    ToastUtil.showToast(StatementActivity.this,"请填写身份证号码");
                    return;
                }
                // Confirming resends the reconfirm check with the "pasRealNameRz" flag; its reply
                // is handled by the same reconfirm branch of handleResponse.
                checkPreice(mIDCard,data.orderId,data.name,"pasRealNameRz",
                        DateUtil.str2Str(timeT,"yyyy年MM月dd日",null),
                        DateUtil.str2Str(StringUtil.ModleTime_Z(mToTime),"yyyy年MM月dd日 HH:mm:ss",null),
                        data.orderType+"");
            }
        });
        mDialog.show();
    }


    /**
     * Payment is disabled again because any new start date makes the old price invalid; the
     * presenter gets the start date, timeValue, goodsId and birthday, and answers in resultToTime.
     */
    private void SeleTime(String time) {
        mTextView_Payment.setEnabled(false);

        mToPayPresenterCompl.getToTime(StringUtil.getCalendarByInintData(time), statementParser.data.timeValue, statementParser.data.goodsId,statementParser.data.birthday);

    }

    @Override
    public void setTimeCallback(int which, int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute, String time8) {
        String time2,time3;
        // Month and day are padded to two digits, so 3 becomes "03" and 12 stays "12", keeping
        // timeT in the "yyyy年MM月dd日" form other code parses.
        if (monthOfYear >= 10) {
            time2 = "" + monthOfYear;
        } else {
            time2 = ("0" + monthOfYear);
        }
        if (dayOfMonth >= 10) {
            time3 = "" + dayOfMonth;
        } else {
            time3 = ("0" + dayOfMonth);
        }
        timeT = year + "年" + time2 + "月" + time3 + "日";
        SeleTime(timeT);
    }

    @Override
    public void resultToTime(String time) {
        // The raw value is kept for later requests, while the local variable is reformatted only
        // for display.
        mToTime = time;
        LogUtils.e("mToTime~~~~~~+  "+mToTime);

        if(!StringUtil.isEmpty(time)){
             time = DateUtil.date2Str(DateUtil.str2Date(time,"yyyyMMddHHmmss"),"yyyy年MM月dd日 HH:mm:ss");
        }
        String toTime ;
        if(isToEnd){
            toTime = "至终身";
        }else {
            toTime = time;
        }

        // The picker row receives the start and end text, while the fixed label adds the midnight
        // start time and the "至…止" wrapper unless the cover is lifelong.
        if(timeSelectLayout != null){
            timeSelectLayout.setTextViewContent(timeT,toTime);
        }
        if(timeLabel != null){
            timeLabel.setContentStr("自"+timeT + " 00:00:00起\n"+ (isToEnd ? toTime : "至" + toTime+"止"));
        }

        // The start is timeT plus a midnight time before conversion; the end comes from the stored
        // raw mToTime, not from the display text.
        String startTime = StringUtil.getCalendarByInintData(timeT + "  00:00:00");
        String startData = StringUtil.ModleTime_Z(startTime);
        String endTime = StringUtil.ModleTime_Z(mToTime);

        // The price request chains from every end-time result, so each date change ends in
        // resultPrice.
        mToPayPresenterCompl.getPrice(statementParser.data.policyBzId,startData, endTime);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        body1.measure(w, h);
    }

    @Override
    public void resultFillView(String s) {

    }


    @Override
    public void resultPrice(String totalPrice) {
        // The pay button is enabled only when the price is formatted without an exception;
        // otherwise the error is swallowed and the button stays disabled.
        try {
            mTextView_AmountMoney.setText(StringUtil.getPriceStr(totalPrice));
            mTextView_Payment.setEnabled(true);
        } catch (Exception e) {

        }
    }

    @Override
    public void resultPriceBean(ToPayPriceBean bean) {
        // Kept for the price-changed dialog, which sends these price fields when the order is
        // re-created.
        mToPayPriceBean = bean;
    }

    @Override
    public void showMyToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showMyProgressBar() {
        showProgress();
    }

    @Override
    public void closeMyProgressBar() {
        closeProgress();
    }

    @Override
    public void setDropDown(String title, TextView dialog) {
        // mTimePicker exists only when modifyDateFlag is 1, which is also the only case where the
        // picker row that calls this is created.
        mTimePicker.showTimePicker(1);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the background changes here; whether the button can be pressed depends on the price
        // flow, and gotopay checks the box itself.
        if (compoundButton.getId() == R.id.checkbox_onlineinsurance) {
            if (isChecked) {
                mTextView_Payment.setBackgroundResource(R.drawable.onlineinsurance_bg);
            } else {
                mTextView_Payment.setBackgroundColor(Color.parseColor("#d3d3d3"));
            }
        }
    }

    @Override
    public void setItemContent(String checkId, String content, int indexId, String bzAppId, String bzProductId, String bzProductName) {

        // Called by the ID input row; the entered text replaces mIDCard, which the pay button and
        // the confirm dialog then submit.
        if(!mIDCard.equals(content)){
            mIDCard = content;
        }
    }


}
