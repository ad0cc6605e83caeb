/*
 * Shows an insurance order's confirmation and payment screen from a ToPayBean passed in the
 * Intent. initValues reads the bean and creates the presenter and date picker, and initView then
 * binds the fixed views. Through isSameOne, initView picks one of two field layouts from the
 * bean's sameOne value, fills the prefilled fields, configures the start-date picker and builds
 * the dynamic input rows in selectPolicy. Picking a new start date runs a chain: setTimeCallback,
 * then SeleTime asks the presenter for the end date, resultToTime asks for the price, and
 * resultPrice shows it and re-enables the pay button. Paying calls the presenter with the order id
 * only while the agreement checkbox is ticked.
 */
package com.bz365.project.activity.goods.topay.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.topay.model.DevelopBean;
import com.bz365.project.activity.goods.topay.model.ToPayBean;
import com.bz365.project.activity.goods.topay.model.ToPayPriceBean;
import com.bz365.project.activity.goods.topay.presenter.ToPayPresenterCompl;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.widgets.MyEdittext;
import com.bz365.project.widgets.fillview.AddSubtractLayout;
import com.bz365.project.widgets.fillview.DropDownLayout;
import com.bz365.project.widgets.fillview.HomeAddressLayout;
import com.bz365.project.widgets.fillview.InputLayout;
import com.bz365.project.widgets.fillview.MailBoxLayout;
import com.bz365.project.widgets.timepicker.TimePickerCallback;
import com.bz365.project.widgets.timepicker.TimePickerUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the presenter's ToPayView and as the callback target for the picker and the fill-view
 * widgets; several of those callbacks have empty bodies here.
 */
public class ToPayActivity extends BZBaseActivity implements View.OnClickListener, AddSubtractLayout.itemChangeListtener,
        TimePickerCallback, HomeAddressLayout.HomeAddressCallBack, CompoundButton.OnCheckedChangeListener, ToPayView, DropDownLayout.FillViewClick {
    private RelativeLayout linlay_other;
    private LinearLayout lay_dyn;
    private LinearLayout linlay_sameone;// 第一套方案时选择同被保人为一人
    private ImageView cbox_sameone;
    private TextView txt_sameone;
    private LinearLayout linlay_onebody;
    private View view_one;
    /**
     * Container for the two-person layout, shown whenever sameOne is not "1".
     */
    private LinearLayout relay_sametwo;

    private TimePickerUtil mTimePickerUtil;
    private EditText mEditText_PhoneNumber;//承保人手机号
    private EditText mEditText_InsuranceIDNumber;//承保人证件号
    private TextView mTextView_StartInsurancePeriod;//起保时间
    private TextView mTextView_EndInsurancePeriod;//终保时间
    private TextView mTextView_InformedStatement;//告知与声明
    private TextView text_Noticeinsurance;//投保须知
    private TextView text_Insuranceclauses;//保险条款
    private TextView mTextView_AmountMoney;//总金额
    private TextView mTextView_Payment;//立即支付
    private CheckBox mCheckBox_isread;
    private EditText mEditText_Name_insure;//承保人姓名
    /**
     * Bound in isSameOne to the insured ID field of whichever layout variant is active, like the
     * other shared fields below.
     */
    private EditText mEditText_idnumber_insured;
    private TextView txt_read;
    private TextView txt_4;
    private ImageView mImageView_Back;
    private TextView txt_title;
    private LinearLayout linlay_reshp;
    /**
     * Points at a MyEdittext in the "1" variant and at a plain EditText otherwise, so only
     * EditText methods are used on it.
     */
    private EditText dropdowneditext;//被保人姓名
    private LinearLayout linlay_1;
    private LinearLayout relay2;
    private TextView txt_alltime;
    /**
     * Shows the chosen start date as yyyy年MM月dd日; resultToTime parses this text back, so its
     * format must stay intact.
     */
    private TextView txt_select_time;
    /**
     * Earliest selectable start date, converted by DateUtil.getTime into the yyyy年MM月dd日 form that
     * is parsed right after.
     */
    private String startTimebypayMethd;

    /**
     * The extra key "ToPayBean" must match the key read in initValues, and the bean travels as a
     * Parcelable.
     */
    public static void startAction(Context context, ToPayBean toPayBean) {
        Intent intent = new Intent(context, ToPayActivity.class);
        intent.putExtra("ToPayBean", toPayBean);
        context.startActivity(intent);
    }

    private ToPayBean mToPayBean;
    /**
     * Overwritten in initView by the bean's sameOne value; "1" and "2" pick specific layouts, and
     * any other value, null included, takes the fallback branches.
     */
    private String isOne = "0";
    private ToPayPresenterCompl mToPayPresenterCompl;
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    private RelativeLayout reley_onecode;

    public void loadData() {
    }

    @Override
    public void initValues(Bundle bundle) {
        // Pans the window so the focused input stays visible above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // initView calls methods on this bean without a check, so the screen must be opened with
        // the extra present, as startAction does.
        mToPayBean = getIntent().getParcelableExtra("ToPayBean");
        mToPayPresenterCompl = new ToPayPresenterCompl(this, this, false);
        mTimePickerUtil = new TimePickerUtil();
    }

    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.act_topay);

        txt_title = (TextView) findViewById(R.id.txt_title);
        mImageView_Back = (ImageView) findViewById(R.id.img_back);
        linlay_other = (RelativeLayout) findViewById(R.id.linlay_other);

        linlay_reshp = (LinearLayout) findViewById(R.id.linlay_reshp);
        linlay_1 = (LinearLayout) findViewById(R.id.linlay_1);
        relay2 = (LinearLayout) findViewById(R.id.relay2);
        mEditText_Name_insure = (EditText) findViewById(R.id.edittext_ApplicantName_onlineinsurance);
        mEditText_InsuranceIDNumber = (EditText) findViewById(R.id.edittext_InsuranceIDNumber_onlineinsurance);
        mCheckBox_isread = (CheckBox) findViewById(R.id.checkbox_onlineinsurance);
        mCheckBox_isread.setOnCheckedChangeListener(this);
        txt_read = (TextView) findViewById(R.id.txt_read);
        txt_read.setOnClickListener(this);
        mTextView_InformedStatement = (TextView) findViewById(R.id.textview_InformedStatement_onlineinsurance);
        text_Noticeinsurance = (TextView) findViewById(R.id.text_Noticeinsurance);
        text_Insuranceclauses = (TextView) findViewById(R.id.text_Insuranceclauses);
        txt_4 = (TextView) findViewById(R.id.txt_4);
        mTextView_AmountMoney = (TextView) findViewById(R.id.txt_price);
        mTextView_Payment = (TextView) findViewById(R.id.txt_action_insured);
        // Starts grey; the call-center branch at the end of initView sets the final state.
        mTextView_Payment.setBackgroundColor(Color.parseColor("#d3d3d3"));
        mTextView_Payment.setText("立即支付");
        linlay_sameone = (LinearLayout) findViewById(R.id.linlay_sameone);
        cbox_sameone = (ImageView) findViewById(R.id.cbox_sameone);
        txt_sameone = (TextView) findViewById(R.id.txt_sameone);
        view_one = findViewById(R.id.view_one);
        relay_sametwo = (LinearLayout) findViewById(R.id.relay_sametwo);

        cbox_sameone.setOnClickListener(this);
        linlay_sameone.setOnClickListener(this);
        lay_dyn = (LinearLayout) findViewById(R.id.lay_dyn);
        linlay_onebody = (LinearLayout) findViewById(R.id.linlay_onebody);
        // isSameOne also fills content, sets up the picker and builds all dynamic rows, so it has
        // to run after every findViewById above it (lay_dyn, linlay_onebody, relay2, linlay_reshp,
        // linlay_1, linlay_other, the pay and statement views).
        isOne = mToPayBean.getSameOne();
        isSameOne(isOne);
        // With "1", a fixed label replaces the sameOne checkbox row; with "2", both are hidden;
        // otherwise only the checkbox row shows.
        if ("1".equals(isOne)) {
            linlay_sameone.setVisibility(View.GONE);
            txt_sameone.setVisibility(View.VISIBLE);
        } else if ("2".equals(isOne)) {
            linlay_sameone.setVisibility(View.GONE);
            txt_sameone.setVisibility(View.GONE);
        } else {
            linlay_sameone.setVisibility(View.VISIBLE);
            txt_sameone.setVisibility(View.GONE);
        }
        // A groupFlag of "1" titles the section as contact information instead of policy-holder
        // information.
        if ("1".equals(mToPayBean.getGroupFlag())) {
            txt_4.setText("联系人信息填写");
        } else {
            txt_4.setText("投保人信息填写");
        }
        mTextView_Payment.setOnClickListener(this);
        mTextView_InformedStatement.setOnClickListener(this);
        text_Noticeinsurance.setOnClickListener(this);
        text_Insuranceclauses.setOnClickListener(this);
        mTextView_InformedStatement.setText("告知与声明");
        text_Noticeinsurance.setText(getResources().getString(R.string.txt_one) + "投保须知");
        text_Insuranceclauses.setText(getResources().getString(R.string.txt_one) + "保险条款");
        mImageView_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //页面初始化时判断是否选择电话投保
        if ("1".equals(mToPayBean.getIsCallCenter())) {
            txt_title.setText(this.getResources().getString(R.string.title_phoneinsured));
            mCheckBox_isread.setChecked(false);
            mTextView_Payment.setBackgroundColor(Color.parseColor("#d3d3d3"));
        } else {
            txt_title.setText(this.getResources().getString(R.string.title_onlineinsuranceactivity));
            mCheckBox_isread.setChecked(true);
            mTextView_Payment.setBackgroundResource(R.drawable.onlineinsurance_bg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Copies prefilled values from the bean into the active fields and locks each non-empty one;
     * empty values leave the field editable. In the "1" variant the phone number stays editable
     * and the policy-holder name and ID are not filled; the other variants lock the phone number
     * and fill those two as well.
     */
    private void setContent(String isOne) {
        //获取控件内容
        if ("1".equals(isOne)) {
            String name = mToPayBean.getName();
            if (!StringUtil.isEmpty(name)) {
                dropdowneditext.setText(name);
                dropdowneditext.setEnabled(false);
            }
            String idCard = mToPayBean.getIdCard();
            if (!StringUtil.isEmpty(idCard)) {
                mEditText_idnumber_insured.setText(idCard);
                mEditText_idnumber_insured.setEnabled(false);
            }
            String tmobile = mToPayBean.getTmobile();
            if (!StringUtil.isEmpty(tmobile)) {
                mEditText_PhoneNumber.setText(tmobile);
            }
        } else {
            String name = mToPayBean.getName();
            if (!StringUtil.isEmpty(name)) {
                dropdowneditext.setText(name);
                dropdowneditext.setEnabled(false);
            }
            String idCard = mToPayBean.getIdCard();
            if (!StringUtil.isEmpty(idCard)) {
                mEditText_idnumber_insured.setText(idCard);
                mEditText_idnumber_insured.setEnabled(false);
            }
            String tmobile = mToPayBean.getTmobile();
            if (!StringUtil.isEmpty(tmobile)) {
                mEditText_PhoneNumber.setText(tmobile);
                mEditText_PhoneNumber.setEnabled(false);
            }
            String tname = mToPayBean.getTname();
            if (!StringUtil.isEmpty(tname)) {
                mEditText_Name_insure.setText(tname);
                mEditText_Name_insure.setEnabled(false);
            }
            String tidCard = mToPayBean.getTidCard();
            if (!StringUtil.isEmpty(tidCard)) {
                mEditText_InsuranceIDNumber.setText(tidCard);
                mEditText_InsuranceIDNumber.setEnabled(false);
            }
        }

        // The bean's total is divided by 100 before formatting, so a value of 12345 is shown as
        // ¥123.45元.
        Double totalPrice = Double.valueOf(mToPayBean.getTotalPrice()) / 100;
        mTextView_AmountMoney.setText("¥" + FloatUtil.toTwoDianString(totalPrice) + "元");

    }

    /**
     * 第一套方案
     */
    private void isSameOne(String isOne) {
        // Rebinds the shared field references to the views of the chosen layout, so every later
        // method works on the right views without checking the variant again. It then fills
        // content, sets the date range on the picker, sizes the period labels and builds the
        // dynamic rows.
        if ("1".equals(isOne)) {
            //同被保人为一人
            relay_sametwo.setVisibility(View.GONE);
            view_one.setVisibility(View.VISIBLE);
            // Grey text in this variant marks the prefilled name, ID and phone fields.
            txt_sameone.setText("投被保人为同一人");
            dropdowneditext = (MyEdittext) findViewById(R.id.edit_oneName);
            dropdowneditext.setTextColor(Color.parseColor("#bbbbbb"));
            mEditText_idnumber_insured = (EditText) findViewById(R.id.edt_oneCard);
            mEditText_idnumber_insured.setTextColor(Color.parseColor("#bbbbbb"));
            mEditText_PhoneNumber = (EditText) findViewById(R.id.edt_onemobile);
            mEditText_PhoneNumber.setTextColor(Color.parseColor("#bbbbbb"));
            mTextView_StartInsurancePeriod = (TextView) findViewById(R.id.txt_onestarttime);//起保时间
            mTextView_EndInsurancePeriod = (TextView) findViewById(R.id.txt_oneendtime);
            txt_alltime = (TextView) findViewById(R.id.txt_onealltime);
            txt_select_time = (TextView) findViewById(R.id.txt_select_time);
            txt_select_time.setOnClickListener(this);
            reley_onecode = (RelativeLayout) findViewById(R.id.reley_onecode);
            reley_onecode.setVisibility(View.GONE);
            // Removes the compound drawables from the name field in this variant.
            dropdowneditext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        } else if ("2".equals(isOne)) {
            view_one.setVisibility(View.GONE);
            relay_sametwo.setVisibility(View.VISIBLE);

            dropdowneditext = (EditText) findViewById(R.id.dropdowneditext);
            mEditText_idnumber_insured = (EditText) findViewById(R.id.edittext_IdNumber_onlineinsurance);
            mEditText_PhoneNumber = (EditText) findViewById(R.id.edittext_ApplicantPhoneNumber_onlineinsurance);
            mTextView_StartInsurancePeriod = (TextView) findViewById(R.id
                    .textview_StartInsurancePeriod_onlineinsurance);//起保时间
            mTextView_EndInsurancePeriod = (TextView) findViewById(R.id
                    .textview_EndInsurancePeriod_onlineinsurance);
            txt_alltime = (TextView) findViewById(R.id.txt_alltime);
            txt_select_time = (TextView) findViewById(R.id.txt_select_time_t);
            txt_select_time.setOnClickListener(this);
        } else {
            view_one.setVisibility(View.GONE);
            relay_sametwo.setVisibility(View.VISIBLE);

            dropdowneditext = (EditText) findViewById(R.id.dropdowneditext);
            mEditText_idnumber_insured = (EditText) findViewById(R.id.edittext_IdNumber_onlineinsurance);
            mEditText_PhoneNumber = (EditText) findViewById(R.id.edittext_ApplicantPhoneNumber_onlineinsurance);
            mTextView_StartInsurancePeriod = (TextView) findViewById(R.id
                    .textview_StartInsurancePeriod_onlineinsurance);//起保时间
            mTextView_EndInsurancePeriod = (TextView) findViewById(R.id
                    .textview_EndInsurancePeriod_onlineinsurance);
            txt_alltime = (TextView) findViewById(R.id.txt_alltime);
            txt_select_time = (TextView) findViewById(R.id.txt_select_time_t);
            txt_select_time.setOnClickListener(this);
        }

        // Must follow the binding above, because setContent writes into the fields just assigned.
        setContent(isOne);

        String effectiveDate = mToPayBean.getEffectiveDate();
        String latestEffectiveDate = mToPayBean.getLatestEffectiveDate();
        startTimebypayMethd = DateUtil.getTime(effectiveDate);//设置可选的开始时间
        // The same string is parsed twice to give the picker two distinct Calendar objects for the
        // start limit and the initial date instead of one shared instance.
        Calendar startCallender = DateUtil.getCalader(startTimebypayMethd, new SimpleDateFormat("yyyy年MM月dd日"));
        Calendar StartTime = DateUtil.getCalader(startTimebypayMethd, new SimpleDateFormat("yyyy年MM月dd日"));
        // The latest effective date is parsed with a different pattern than the start, so the bean
        // must supply it as yyyy-MM-dd HH:mm:ss.
        Calendar DeadlineTime = DateUtil.getCalader(latestEffectiveDate, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        mTimePickerUtil.setDatePicker(this, startCallender, StartTime, DeadlineTime, this);
        // When fromTime begins with a yyyy年MM月dd日 date (4+1+2+1+2+1 = 11 characters), this keeps
        // exactly that date; a string shorter than 11 characters throws
        // StringIndexOutOfBoundsException.
        txt_select_time.setText(mToPayBean.getFromTime().substring(0, 11));
        mTextView_StartInsurancePeriod.setText("自" + mToPayBean.getFromTime() + "起");
        mTextView_EndInsurancePeriod.setText("至" + mToPayBean.getToTime() + "止");

        String modifyDateFlag = mToPayBean.getModifyDateFlag(); //是否可以修改日期，1标识可以修改
        // The cast needs the start-period view's parent to be a LinearLayout in both variants, or
        // it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTextView_StartInsurancePeriod.getLayoutParams();
        // When the date can be changed, the period labels shrink to 11sp and wrap beside the
        // visible picker link; otherwise the link is hidden and the start label gets a fixed 38dp
        // height at 14sp.
        if ("1".equals(modifyDateFlag)) {//可以修改日期
            txt_select_time.setVisibility(View.VISIBLE);
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mTextView_StartInsurancePeriod.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            mTextView_EndInsurancePeriod.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        } else {
            txt_select_time.setVisibility(View.GONE);
            layoutParams.height = ScreenUtils.dp2px(this, 38);
            mTextView_StartInsurancePeriod.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTextView_EndInsurancePeriod.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // Setting the params back applies the changed height; only the start label's height is
        // adjusted.
        mTextView_StartInsurancePeriod.setLayoutParams(layoutParams);

        // These listeners are already set in initView; setting them again just replaces the same
        // listener.
        mTextView_Payment.setOnClickListener(this);
        mTextView_InformedStatement.setOnClickListener(this);
        selectPolicy();
    }


    /**
     * Dispatches on view id; ids without a case, such as cbox_sameone's, do nothing here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textview_InformedStatement_onlineinsurance:
                //告知与声明
                WebActivity.startAction(this, "告知与声明", this.mToPayBean.getNotifyDesc(), "");
                break;

            // Toggling through setChecked also fires onCheckedChanged, so the label and the
            // checkbox update the button the same way.
            case R.id.txt_read:
                if (mCheckBox_isread.isChecked()) {
                    mCheckBox_isread.setChecked(false);
                    mTextView_Payment.setBackgroundColor(Color.parseColor("#d3d3d3"));
                } else {
                    mCheckBox_isread.setChecked(true);
                    mTextView_Payment.setBackgroundResource(R.drawable.onlineinsurance_bg);
                }

                break;
            case R.id.txt_action_insured:

                // Payment reads the checkbox state itself rather than the button's colour, so an
                // unticked agreement always blocks gotoPay.
                if (mCheckBox_isread.isChecked()) {
                    mToPayPresenterCompl.gotoPay(this.mToPayBean.getOrderId());
                } else {
                    ToastUtil.showToast(this, "请阅读告知与声明并勾选同意");
                }
                break;
            case R.id.text_Noticeinsurance:
                if (mToPayBean != null) {
                    String description = mToPayBean.getDescription();
                    if (!StringUtil.isEmpty(description)) {
                        WebActivity.startAction(this, "投保须知", description, "");
                    }
                }
                break;
            case R.id.text_Insuranceclauses:
                if (mToPayBean != null) {
                    String insuranceClauses = mToPayBean.getInsuranceClauses();
                    if (!StringUtil.isEmpty(insuranceClauses)) {
                        WebActivity.startAction(this, "保险条款", insuranceClauses, "");
                    }
                }
                break;
            // Both variants' picker links open the same picker; setTimeCallback only handles
            // entrance 0.
            case R.id.txt_select_time:
            case R.id.txt_select_time_t:
                mTimePickerUtil.showTimePicker(0);//打开时间选择器
                break;

        }
    }

    /**
     * Disables the pay button until resultPrice re-enables it, so payment cannot start while the
     * end date and price are being recalculated for the new start date.
     */
    private void SeleTime(String time) {
        mTextView_Payment.setEnabled(false);
        mTextView_StartInsurancePeriod.setText("自" + time + "00:00:00" + "起");
        // 从后台获取终保时间
        mToPayPresenterCompl.getToTime(StringUtil.getCalendarByInintData(time), mToPayBean.getTimeValue(), mToPayBean.getGoodsId(), "");
    }

    /**
     * Builds one input row per DevelopBean and inserts it at index i of the container. In this
     * overload propertyName is the field key tested below and tagName is the visible label. A null
     * element ends the whole method, so later items get no row.
     */
    private void createLable(List<DevelopBean> bean, LinearLayout re) {
        for (int i = 0; i < bean.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            List<FillviewBean> data = new ArrayList<>();
            DevelopBean helpObj = bean.get(i);
            if (null == helpObj) {
                return;
            }
            String title_id = helpObj.getPropertyName();
            String title = helpObj.getTagName();
            String value = helpObj.getPropertyValue();
            FillviewBean fillviewBean = new FillviewBean();
            fillviewBean.title = helpObj.getPropertyValue();
            fillviewBean.titleid = helpObj.getTagName();
            fillviewBean.Grade = helpObj.getPropertyName();
            data.add(fillviewBean);
            //如果只有一条记录
            if (bean.size() == 1) {
                lp.setMargins(0, (int) this.getResources().getDimension(R.dimen.line_div), 0, 0);
            } else if (i == bean.size() - 1) {
                lp.setMargins(0, (int) this.getResources().getDimension(R.dimen.line_div), 0, (int) this.getResources().getDimension(R.dimen.line_div));
            } else if (i != 0) {
                lp.setMargins(0, (int) this.getResources().getDimension(R.dimen.line_div), 0, 0);
            }
            // Return addresses and email get dedicated widgets; every other key falls through to a
            // generic InputLayout.
            if ("receive_home_address".equals(title_id)) {//回寄地址
                HomeAddressLayout mHomeAddressLayout = new HomeAddressLayout(this);
                mHomeAddressLayout.setLayoutParams(lp);
                mHomeAddressLayout.setTextViewColorSize("#666666", 14, "sp", "", "#bbbbbb", 14, "sp", "#bbbbbb");
                mHomeAddressLayout.SetData(StringUtil.getformatString(this, title), "请输入" + title, "-1", this, data, false, 0);
                mHomeAddressLayout.setEditextInput(true, "");
                mHomeAddressLayout.setFocuschangeListener(0, 1, 5, "请输入正确地址");
                mHomeAddressLayout.setHomeAddressCallBack(this);
                mHomeAddressLayout.setEditextInput(false, value);
                // Index i matches the child count only because callers clear the container first
                // and rows are added in order; an index beyond the child count makes addView
                // throw.
                re.addView(mHomeAddressLayout, i);
            } else if ("policy_email".equals(title_id)) {//邮箱
                MailBoxLayout mMailBoxLayout = new MailBoxLayout(this);
                mMailBoxLayout.setLayoutParams(lp);
                mMailBoxLayout.setTextViewColorSize("#666666", 14, "sp", "", "#bbbbbb", 14, "sp", "#bbbbbb");
                mMailBoxLayout.SetData("", StringUtil.getformatString(this, title), "请输入" + title, "", "-1", this, data, false, 0);
                mMailBoxLayout.setEditextInput(true, "");
                mMailBoxLayout.setEditextInput(false, value);
                re.addView(mMailBoxLayout, i);
            } else {

                InputLayout mInputLayout = new InputLayout(this, this);
                mInputLayout.setLayoutParams(lp);
                // Bank card rows get an extra tip line above the usual styling.
                if ("policy_bank_card".equals(title_id)) {
                    mInputLayout.showTip(getString(R.string.txt_bank), "#bbbbbb", 11, "sp", "#bbbbbb");
                }
                mInputLayout.setTextViewColorSize("#666666", 14, "sp", "", "#bbbbbb", 14, "sp", "#bbbbbb");

                //需要在校验时验证
                if ("policy_region_address".equals(title_id) || "policy_region_address_insure".equals(title_id) || "home_address".equals(title_id)) {
                    mInputLayout.setFocuschangeListener(0, 1, 5, "请输入正确地址");
                } else if ("policy_mobile".equals(title_id)) {
                    mInputLayout.setMyInputType(InputType.TYPE_CLASS_NUMBER);
                    mInputLayout.setFocuschangeListener(1, 3, 11, "请输入正确手机号");
                }
                if ("policy_beneficiary".equals(title_id)) {
                    mInputLayout.setData(StringUtil.getformatString(this, title), "", "", "", "-1", this, null);
                    mInputLayout.setEditextInput(false, "请输入受益人");
                } else {
                    mInputLayout.setData(StringUtil.getformatString(this, title), "", "请输入" + title, "", "-1", this, null);
                    mInputLayout.setEditextInput(true, "");
                }
                mInputLayout.setEditextInput(false, value);
                re.addView(mInputLayout, i);
            }
        }
    }

    /**
     * Builds the single relationship row appended to linlay_reshp. Unlike the list overload,
     * tagName is the label and propertyName is the key tested below. The row always gets only a
     * top margin.
     */
    private void createLable(DevelopBean bean) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, (int) this.getResources().getDimension(R.dimen.line_div), 0, 0);
        List<FillviewBean> data = new ArrayList<>();
        String title_id = bean.getTagName();
        String title_ = bean.getPropertyName();
        String value = bean.getPropertyValue();//表单接收字段
        FillviewBean fillviewBean = new FillviewBean();
        fillviewBean.title = value;
        fillviewBean.titleid = title_id;
        fillviewBean.Grade = title_;
        data.add(fillviewBean);
        InputLayout mInputLayout = new InputLayout(this, this);
        mInputLayout.setLayoutParams(lp);
        mInputLayout.setTextViewColorSize("#666666", 14, "sp", "", "#bbbbbb", 14, "sp", "#bbbbbb");

        //需要在校验时验证
        if ("policy_region_address".equals(title_) || "policy_region_address_insure".equals(title_) || "home_address".equals(title_)) {
            mInputLayout.setFocuschangeListener(0, 1, 5, "请输入正确地址");
        } else if ("policy_mobile".equals(title_)) {
            mInputLayout.setMyInputType(InputType.TYPE_CLASS_NUMBER);
            mInputLayout.setFocuschangeListener(1, 3, 11, "请输入正确手机号");
        }
        if ("policy_beneficiary".equals(title_)) {
            mInputLayout.setData(StringUtil.getformatString(this, title_id), "", "", "", "-1", this, null);
            mInputLayout.setEditextInput(false, "请输入" + title_id);
        } else {
            mInputLayout.setData(StringUtil.getformatString(this, title_id), "", "请输入" + title_id, "", "-1", this, null);
            mInputLayout.setEditextInput(true, "");
        }
        mInputLayout.setEditextInput(false, value);
        linlay_reshp.addView(mInputLayout);
    }


    /**
     * Required by AddSubtractLayout.itemChangeListtener; this screen ignores the callback.
     */
    @Override
    public void setItemContent(String id, String count, int MaxValue, String aphid, String id1, String name_child_id) {

    }

    /**
     * Keeps the pay button's look in step with the agreement checkbox; the click handler still
     * checks isChecked itself.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.checkbox_onlineinsurance:
                if (b) {
                    mTextView_Payment.setBackgroundResource(R.drawable.onlineinsurance_bg);
                } else {
                    mTextView_Payment.setBackgroundColor(Color.parseColor("#d3d3d3"));
                }
                break;
        }
    }

    @Override
    public void setIsFillin(Boolean isShow) {

    }

    /**
     * 选择不同的方案
     */
    private void selectPolicy() {
        if ("1".equals(isOne)) {
            //同被保人为同一人
            List<DevelopBean> beibao = mToPayBean.getSameone();
            if (beibao != null && beibao.size() != 0) {
                linlay_onebody.setVisibility(View.VISIBLE);
                linlay_onebody.removeAllViews();
                createLable(beibao, linlay_onebody);
            } else {
                linlay_onebody.setVisibility(View.GONE);
            }

        } else {
            //被保人信息
            List<DevelopBean> beibao = mToPayBean.getBeibao();
            if (beibao != null && beibao.size() != 0) {
                lay_dyn.setVisibility(View.VISIBLE);
                lay_dyn.removeAllViews();
                createLable(beibao, lay_dyn);
            } else {
                lay_dyn.setVisibility(View.GONE);
            }
            //投保人信息
            List<DevelopBean> toubao = mToPayBean.getToubao();
            if (toubao != null && toubao.size() > 0) {
                relay2.removeAllViews();
                linlay_reshp.removeAllViews();
                //首项为关系(policy_relationship)时单独放入linlay_reshp，其余放入relay2
                if (toubao.size() > 0 && toubao.get(0) != null) {
                    DevelopBean item = toubao.get(0);
                    String propertyName = item.getPropertyName();
                    List<DevelopBean> datas = new ArrayList<>();
                    // When the first item is the relationship, it gets its own row and items 1 to
                    // n-1 are copied for relay2; with four items, one goes to linlay_reshp and
                    // three to relay2. An empty remainder just builds nothing.
                    if ("policy_relationship".equals(propertyName)) {
                        createLable(item);
                        for (int j = 1; j < toubao.size(); j++) {
                            datas.add(toubao.get(j));
                        }
                        createLable(datas, relay2);
                    } else {
                        createLable(toubao, relay2);
                    }
                }
            }
        }
        //其他信息
        List<DevelopBean> develop = mToPayBean.getDevelop();
        if (develop != null && develop.size() != 0) {
            linlay_other.setVisibility(View.VISIBLE);
            linlay_1.removeAllViews();
            createLable(develop, linlay_1);
        } else {
            linlay_other.setVisibility(View.GONE);
        }

    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_topay;
    }

    @Override
    public void resultFillView(String callcontent) {

    }

    /**
     * Divides by 100 as setContent does, so "9900" shows ¥99.00元. Any exception is swallowed,
     * leaving the old amount shown and the pay button as SeleTime left it.
     */
    @Override
    public void resultPrice(String callcontent) {
        try {
            Double totalPrice = Double.valueOf(callcontent) / 100;
            mTextView_AmountMoney.setText("¥" + FloatUtil.toTwoDianString(totalPrice) + "元");
            mTextView_Payment.setEnabled(true);
        } catch (Exception e) {

        }
    }

    /**
     * Shows the returned end date, then rebuilds the start from txt_select_time's text plus a
     * midnight time and asks for the price with both dates converted by ModleTime_Z. It therefore
     * depends on setTimeCallback having written the new date to txt_select_time by the time this
     * runs.
     */
    @Override
    public void resultToTime(String time) {
        mTextView_EndInsurancePeriod.setText(StringUtil.ModleTime(time));
        String time2 = StringUtil.ModleTime_Z(StringUtil.getCalendarByInintData(txt_select_time.getText().toString() + "  00:00:00"));
        mToPayPresenterCompl.getPrice(mToPayBean.getPolicyBzId(), time2, StringUtil.ModleTime_Z(time));
    }

    @Override
    public void resultPriceBean(ToPayPriceBean bean) {

    }

    /**
     * These three methods pass presenter requests straight to the base activity's toast and
     * progress helpers.
     */
    @Override
    public void showMyToast(String str) {
        ToastUtil.showToast(this, str);
    }

    @Override
    public void showMyProgressBar() {
        showProgress();
    }

    @Override
    public void closeMyProgressBar() {
        closeProgress();
    }

    /**
     * Zero-pads month and day into yyyy年MM月dd日, so month 3 and day 7 become "03" and "07". The
     * month is written as given with no +1, so the caller must pass the calendar month number.
     * Hour, minute and key are ignored.
     */
    @Override
    public void setTimeCallback(int entrance, int year, int month, int day, int hour, int minute, String key) {
        String monthString = "" + month;
        if (month < 10) {
            monthString = "0" + month;
        }
        String dayString = "" + day;
        if (day < 10) {
            dayString = "0" + day;
        }
        String time = "" + year + "年" + monthString + "月" + dayString + "日";
        // SeleTime starts the end-date and price requests before the label is updated;
        // resultToTime later reads the date back from that label.
        if (entrance == 0) {
            SeleTime(time);
            txt_select_time.setText(time);
        }
    }

}
