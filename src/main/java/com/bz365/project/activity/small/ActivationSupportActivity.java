/*
 * Runs the screen where a signed-in user claims a free critical-illness policy: it loads the
 * product description, asks the server for the policy end date, collects name, ID card and mobile,
 * and submits an order. initView sends the description request. handleResponse routes each reply
 * by its request tag; the description reply stores snapshot, SKU, goods id and document URLs,
 * works out the start time and then requests the end time, which handleMakeDate keeps in mTimeT.
 * The submit button is enabled only while all three fields are filled and the consent box is
 * checked. A tap then checks the ID card ages and either shows the health dialog or creates the
 * order; a successful order logs the user in again and opens payment.
 */
package com.bz365.project.activity.small;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzdialog.dialog.Dialog_FreeReceive;
import com.bz365.bzdialog.listener.FreeReceiveListener3;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.HealthNotificationActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.userInfo.RegisterCompleteMaterialActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;
import com.bz365.project.api.GetMicroIllnessInsuranceGoodsDescParser;
import com.bz365.project.api.place.MakeDateApiBuilder;
import com.bz365.project.api.place.MakeDateParser;
import com.bz365.project.beans.HealthBean;
import com.bz365.project.util.IDCardUtil;
import com.bz365.project.util.business.userinfo.UserInfoAction;
import com.bz365.project.widgets.HealthInformDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ActivationSupportActivity extends BZBaseActivity implements TextWatcher, HealthInformDialog.HealthListener {

    /**
     * Read from the launch intent. It decides whether the welcome dialog appears, which analytics
     * event names the submit and back actions log, and whether back resets the indicator.
     */
    private boolean mIsComeFromRegist;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.iv_top)
    SimpleDraweeView ivTop;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.text_noticeinsurance)
    TextView textNoticeinsurance;
    @BindView(R.id.text_insuranceclauses)
    TextView textInsuranceclauses;
    @BindView(R.id.ll_ck)
    LinearLayout llCk;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.txt_read)
    TextView txtRead;
    @BindView(R.id.txt_statement)
    TextView txtStatement;

    @BindView(R.id.toolbar_right_img3)
    ImageButton toolbarShare;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.tv_mobile)
    EditText tvMobile;

    @BindView(R.id.view_name)
    View viewName;
    @BindView(R.id.view_idcard)
    View viewIdcard;
    @BindView(R.id.view_mobile)
    View viewMobile;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.tv_mobile_title)
    TextView tvMobileTitle;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_idcard_title)
    TextView tvIdcardTitle;
    @BindView(R.id.ctl)
    ConstraintLayout ctl;
    /**
     * Set by the description reply and sent with the order; in the submit path a non-null value is
     * also taken to mean the details have loaded.
     */
    private String mSnapshotId;
    private String description;
    private String insuranceClauses;
    /**
     * The goods' effectiveDate in unit-count form, for example "d-7", which getTime turns into a
     * date.
     */
    private String mTimeFlag;
    @BindView(R.id.iv_head)
    SimpleDraweeView ivHead;
    @BindView(R.id.tv_1)
    TextView tnickname;

    @BindView(R.id.tv)
    TextView tv;
    /**
     * Built once, and only when the description reply produced a HealthBean; while it is null,
     * submit skips the health step.
     */
    private HealthInformDialog mHealthInformDialog;
    private String notifydesc;
    private HealthBean mHealthBean;
    private String mSkuid;
    private String mGoodsid;
    private Dialog_FreeReceive mDialogFreeReceive;
    /**
     * The policyPeriodFlag from the description reply, forwarded to the makeDate request.
     */
    private String mEndTimeFlag;
    /**
     * End time from a successful makeDate reply after StringUtil.ModleTime. It stays null until
     * that reply arrives and is sent as toTime.
     */
    private String mTimeT;
    /**
     * The date from getTime, normalised by StringUtil.getCalendarByInintDatas and followed by six
     * zeros; it is sent as both fromTime and the makeDate start.
     */
    private String mStartTime;

    /**
     * Writes the same "isComeFromRegist" key that initValues reads, so both must stay in step.
     */
    public static void start(Context context, boolean isComeFromRegist) {
        Intent intent = new Intent(context, ActivationSupportActivity.class);
        intent.putExtra("isComeFromRegist", isComeFromRegist);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_support;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Defaults to false, so a launch without the extra follows the non-registration path.
        mIsComeFromRegist = getIntent().getBooleanExtra("isComeFromRegist", false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before initDataAndView, because that
        // method uses the bound views straight away.
        setContentView(R.layout.act_support);
        ButterKnife.bind(this);
        initDataAndView();
        // Closes the registration-material screen if it is still on the activity stack, so going
        // back does not return to it.
        if (ActivityManager.getActivityManager().isTheAcitvity(RegisterCompleteMaterialActivity.class.getSimpleName())) {
            ActivityManager.getActivityManager().finishActivity(RegisterCompleteMaterialActivity.class);
        }
        UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
        if (userInfo != null) {

            // An empty URL falls back to the bundled head drawable; an empty nickname leaves the
            // layout's default text.
            if (!StringUtil.isEmpty(userInfo.getHeadImgUrl())) {
                ivHead.setImageURI(Uri.parse(userInfo.getHeadImgUrl()));
            } else {
                ivHead.setActualImageResource(R.mipmap.icon_activation_head);
            }
            if (!TextUtils.isEmpty(userInfo.getNickName()))
                tnickname.setText(userInfo.getNickName());
        }


    }

    /**
     * Fires the description request first; its reply comes back asynchronously and fills in the
     * document URLs, times and the health dialog while this method goes on to set up the form.
     */
    private void initDataAndView() {
        getDetails();
        // The dialog is built only once, and its single button just dismisses it.
        if (null == mDialogFreeReceive) {
            mDialogFreeReceive = new Dialog_FreeReceive.Builder(this).setType(2).setOnClickLisenter3(new FreeReceiveListener3() {
                public void doClick() {
                    mDialogFreeReceive.dismiss();
                }
            }).build();
        }
        UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
        this.toolbarShare.setVisibility(View.VISIBLE);
        this.toolbarBack.setVisibility(View.VISIBLE);
        this.toolbarTitle.setText("免费重疾福利");
        // A mobile number on the profile is filled in and locked, so only the name and ID card can
        // be edited.
        if (!TextUtils.isEmpty(userInfo.getMobile())) {
            this.tvMobile.setText(userInfo.getMobile());
            this.tvMobile.setEnabled(false);
        }

        // All three watchers end in afterTextChanged, which works out again whether submit is
        // enabled.
        etIdcard.addTextChangedListener(this);
        etName.addTextChangedListener(this);
        tvMobile.addTextChangedListener(this);

        txtStatement.setText("告知与声明");
        textNoticeinsurance.setText(" 投保须知");
        textInsuranceclauses.setText(" 保险条款");
        // Submit is enabled only when the box is checked and all fields are filled; checking it
        // with a field still empty shows a toast for the first empty field.
        this.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (check) {
                    if (isEmpty(true)) {
                        txtSure.setEnabled(true);
                    } else {
                        txtSure.setEnabled(false);
                    }
                } else {
                    txtSure.setEnabled(false);
                }
            }
        });

        // The type-3 welcome dialog appears only when the screen was opened from registration.
        if (mIsComeFromRegist) {
            mDialogFreeReceive.showDialogByType(3);
        }

//真实姓名替换
        Integer realNameFlag = UserInfoInstance.getInstance().getUserInfo().getRealNameFlag();
        // For a verified user (flag 1), name and ID card come from the profile and are locked.
        // setText also fires the watchers, so the submit state is worked out again.
        if (realNameFlag != null && realNameFlag == 1) {
            String name = UserInfoInstance.getInstance().getUserInfo().getUserName();
            String idCard = UserInfoInstance.getInstance().getUserInfo().getIdCard();
            etIdcard.setText(idCard);
            etName.setText(name);

            etName.setEnabled(false);
            etIdcard.setEnabled(false);

        }
    }

    /**
     * Trace: "d-7" splits into ["d","7"] and gives getCurDateTime(7); "m-1" and "y-1" go to the
     * month and year helpers. A flag without exactly one dash, such as "7", falls back to
     * getCurDateTime(2), and so does "d-" because split drops the trailing empty part. An unknown
     * unit such as "w-3" returns null, and a non-numeric count makes Integer.valueOf throw
     * NumberFormatException.
     */
    private String getTime(String mTimeFlag) {
        // format unit-count, e.g. d-7 for 7 days
        String Time = null;
        if (!StringUtil.isEmpty(mTimeFlag)) {
            String[] split = mTimeFlag.split("-");
            if (split != null && split.length == 2) {
                String y_d_m = split[0];
                String number_ = split[1];
                int number_3 = 0;
                if (!StringUtil.isEmpty(number_)) {
                    number_3 = Integer.valueOf(number_);
                }
                if ("d".equalsIgnoreCase(y_d_m)) {
                    Time = DateUtil.getCurDateTime(number_3);
                } else if ("m".equalsIgnoreCase(y_d_m)) {
                    Time = DateUtil.getCurDateTimebyM(number_3);
                } else if ("y".equalsIgnoreCase(y_d_m)) {
                    Time = DateUtil.getCurDateTimebyY(number_3);
                }
            } else {
                Time = DateUtil.getCurDateTime(2);


            }
        } else {
            Time = DateUtil.getCurDateTime(2);
        }

        return Time;
    }

    /**
     * Builds the order from the trimmed form fields and the values kept from the two earlier
     * replies. Its reply carries this method's path as its tag, which sends it to handleMicroIll.
     */
    private void saveThePolicy() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> requestMap = builder.getRequestMap();
        requestMap.put("idCard", etIdcard.getText().toString().trim());
        requestMap.put("name", etName.getText().toString().trim());
        requestMap.put("tmobile", tvMobile.getText().toString().trim());
        requestMap.put("verifyCode", "");
        requestMap.put("snapshotId", mSnapshotId);
        requestMap.put("skuId", mSkuid);
        requestMap.put("fromTime", DateUtil.GetDateString(mStartTime, 0));
        requestMap.put("toTime", DateUtil.GetDateString(mTimeT, 1));
        // The current time in milliseconds, as a string.
        requestMap.put("timeStamp", System.currentTimeMillis() + "");
        requestMap.put("saleId", "");
        requestMap.put("entranceCode", "xezj");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).microIllnessInsuranceCreateOrder(signParameter(builder));
        postData("appOrder/microIllnessInsuranceCreateOrder");
    }

    /**
     * Uses the second Retrofit client and postDataSJBX360; the four values go to signParameter in
     * this order, and the "appOrder/makeDate.action" tag sends the reply to handleMakeDate.
     */
    private void getToTimeByWeb(String timeflag, String mEndTimeFlag, String ookId, String empty) {
        MakeDateApiBuilder builder = new MakeDateApiBuilder();
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).makeDate(signParameter(builder, timeflag, mEndTimeFlag, ookId, empty));
        postDataSJBX360("appOrder/makeDate.action", "", true);


    }

    /**
     * Its tag must match the one handleResponse checks, or the reply is never handled.
     */
    private void getDetails() {
        BaseApiBuilder builder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMicroIllnessInsuranceGoodsDesc(signParameter(builder));
        postData("ware/getMicroIllnessInsuranceGoodsDesc");
    }


    /**
     * Dispatches by exact tag string; a tag that matches none of the four branches is passed only
     * to the base class.
     */
    @Override
    public void handleResponse(Call call, Response response, String requestTag, Object extra) {
        super.handleResponse(this.call, response, requestTag, extra);
        if (requestTag.equals("appOrder/makeDate.action")) {
            handleMakeDate(response);
        } else if (requestTag.equals("appOrder/microIllnessInsuranceCreateOrder")) {
            handleMicroIll(response);
        } else if (requestTag.equals("ware/getMicroIllnessInsuranceGoodsDesc")) {
            handlrResposenDetails(response);
        } else if (requestTag.equals("ware/getGoodsShareByShareKey")) {
            handleGetGoodsShare(response);
        }
    }

    /**
     * Shares the server's share data, anchored on the toolbar share button; an unsuccessful reply
     * does nothing.
     */
    private void handleGetGoodsShare(Response response) {
        GetGoodsShareByShareKeyParser shareParser = (GetGoodsShareByShareKeyParser) response.body();
        if (shareParser.isSuccessful()) {
            new ShareViewUtil(this).shareMyContent(shareParser.data, toolbarShare, null, null);
        }
    }

    /**
     * Fields are read only on a successful reply. Missing goodsDesc or goods leaves the URLs, SKU
     * and effectiveDate unset, so the end-time request and the health dialog are both skipped.
     */
    private void handlrResposenDetails(Response response) {
        GetMicroIllnessInsuranceGoodsDescParser descParser = (GetMicroIllnessInsuranceGoodsDescParser) response.body();
        if (descParser.isSuccessful()) {
            GetMicroIllnessInsuranceGoodsDescParser.DataBean data = descParser.data;
            mGoodsid = data.goodsId;
            mEndTimeFlag = data.policyPeriodFlag;

            String headImg = data.headImg;
            if (!TextUtils.isEmpty(headImg)) {
                ivTop.setImageURI(Uri.parse(headImg));
            } else {
                ivTop.setActualImageResource(R.mipmap.bg_activation_support);
            }
            if (null != data.goodsDesc) {
                mSnapshotId = data.goodsDesc.snapshotId;
                if (null != data.goodsDesc.goods) {

                    notifydesc = data.goodsDesc.goods.notifyDesc;
                    insuranceClauses = data.goodsDesc.goods.insuranceClauses;
                    description = data.goodsDesc.goods.description;

                    //                请求生效时间
                    mSkuid = data.goodsDesc.goods.skuId;
                    mTimeFlag = data.goodsDesc.goods.effectiveDate;
                    // The health page URL is built from the goods id kept just above.
                    String health = "https://m.insurer.example/mobile/appGoods/descPart.action?goodsId=" + mGoodsid + "&desc=health";
                    mHealthBean = new HealthBean();
                    mHealthBean.health = health;
                    mHealthBean.notifyTitle = data.goodsDesc.goods.notifyTitle;
                    mHealthBean.notifyButtonLeft = data.goodsDesc.goods.notifyButtonLeft;
                    mHealthBean.notifyButtonRight = data.goodsDesc.goods.notifyButtonRight;
                    mHealthBean.notifyType = data.goodsDesc.goods.notifyType;
                }
            }
            // Order matters: the start time must be known before makeDate is requested, because it
            // is that request's first argument.
            if (!TextUtils.isEmpty(mTimeFlag)) {
                String time = getTime(mTimeFlag);
                time = StringUtil.getCalendarByInintDatas(time);
                mStartTime = time+"000000";
                getToTimeByWeb(mStartTime, mEndTimeFlag, mGoodsid, "");
            }
            // The null check keeps later successful replies from replacing a dialog that already
            // exists.
            if (mHealthInformDialog == null && mHealthBean != null) {
                mHealthInformDialog = new HealthInformDialog(this, mHealthBean);
                mHealthInformDialog.setHealthListener(this);
            }
        }
    }

    private void handleMakeDate(Response response) {
        MakeDateParser timeParser = (MakeDateParser) response.body();
        // An unsuccessful reply leaves mTimeT as it was, so the order would be sent with an
        // earlier or null end time.
        if (timeParser.isSuccessful()) {
            String openTime = StringUtil.ModleTime(timeParser.data);

            mTimeT = openTime;

        }
    }

    private void handleMicroIll(Response response) {
        // Submit is enabled again whatever the result, so the user can retry after a failure.
        txtSure.setEnabled(true);
        BaseParser success = (BaseParser) response.body();
        // On success, closes the registration and detail screens if they are open, logs in again
        // with a fresh UserInfo in mode 3, notifies event bus subscribers, and then opens payment.
        if (success.isSuccessful()) {
            if (ActivityManager.getActivityManager().isTheAcitvity(RegisterCompleteMaterialActivity.class.getSimpleName())) {
                ActivityManager.getActivityManager().finishActivity(RegisterCompleteMaterialActivity.class);
            }
            if (ActivityManager.getActivityManager().isTheAcitvity(StrichenDetailsActivity.class.getSimpleName())) {
                ActivityManager.getActivityManager().finishActivity(StrichenDetailsActivity.class);
            }
            UserInfoParse.UserInfo userInfo = new UserInfoParse.UserInfo();
            UserInfoAction userInfoAction = new UserInfoAction();
            userInfoAction.userLogin(this, userInfo, 3);
            EventBus.getDefault().post(new EventMessage(65));
            PaymentInsuranceActivity.start(this);
        }
    }

    /**
     * Returns true only when name, ID card and mobile are non-blank after trimming and the box is
     * checked. The checks run in that order and stop at the first failure; for example, with a
     * name but a blank ID it toasts the ID message and never looks at the mobile. The toast
     * appears only when isShowToast is true.
     */
    private Boolean isEmpty(Boolean isShowToast) {
        boolean isEmpty = TextUtils.isEmpty(etName.getText().toString().trim());
        if (isEmpty) {
            if (isShowToast)
                showToast(getResources().getString(R.string.txt_hit_insuredname));
            return false;
        }
        if (TextUtils.isEmpty(etIdcard.getText().toString().trim())) {
            if (isShowToast)
                showToast(getResources().getString(R.string.txt_insuredidcard));
            return false;
        }
        if (TextUtils.isEmpty(tvMobile.getText().toString().trim())) {
            if (isShowToast)
                showToast("请填写手机号码");
            return false;
        }
        if (!check.isChecked()) {
            if (isShowToast)
                showToast("请阅读告知声明，投保须知，保险条款并勾选");
            return false;
        }
        return true;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Called with false so that typing never shows toasts; it only switches the submit button.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (isEmpty(false)) {
            txtSure.setEnabled(true);
        } else {
            txtSure.setEnabled(false);
        }
    }


    /**
     * The user confirmed the health declaration, so the dialog closes and the order is created.
     */
    @Override
    public void onHealth() {
        if (mHealthInformDialog != null) {
            mHealthInformDialog.dismiss();
        }

        saveThePolicy();
    }

    /**
     * The user declined the health declaration: no order is made, submit is enabled again, and the
     * notification screen opens with false.
     */
    @Override
    public void onNoHealth() {
        if (mHealthInformDialog != null) {
            mHealthInformDialog.dismiss();
        }
        txtSure.setEnabled(true);
        HealthNotificationActivity.start(this, false);
    }

    /**
     * On the registration path it also logs the return click and resets the indicator to 0 before
     * finishing.
     */
    @Override
    public void onBackPressed() {
        if (mIsComeFromRegist) {
            GrowingIOUtils.publicClick("RegistOKPageReturn");
            IndicatorHelper.indicator(0);
            finish();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Each document link opens only once the description reply has set its URL; before that the
     * tap does nothing.
     */
    @OnClick({R.id.text_insuranceclauses, R.id.text_noticeinsurance, R.id.txt_read, R.id.txt_statement, R.id.txt_sure, R.id.toolbar_back, R.id.toolbar_right_img3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_insuranceclauses:
                if (!StringUtil.isEmpty(insuranceClauses)) {
                    WebActivity.startAction(this, "保险条款", insuranceClauses, "");

                }
                break;
            case R.id.text_noticeinsurance:
                if (!StringUtil.isEmpty(description)) {
                    WebActivity.startAction(this, "投保须知", description, "");
                }

                break;
            case R.id.txt_read:
                // Toggling the box fires its change listener, so the submit state is updated too.
                check.setChecked(!check.isChecked());
                break;
            case R.id.txt_statement:
                if (!StringUtil.isEmpty(notifydesc)) {
                    WebActivity.startAction(this, "告知与声明", notifydesc, "");
                }

                break;
            case R.id.txt_sure:
                if (isEmpty(true)) {
                    // Two ID card helpers give the ages, and only the 50-limit one takes the
                    // context; the order goes ahead only when age18 is at least 18 and age50 is at
                    // most 50.
                    int age50 = IDCardUtil.getDefault().getAgeFromIdCard50(this, etIdcard.getText().toString().trim());
                    int age18 = IDCardUtil.getDefault().getAgeFromIdCard18(etIdcard.getText().toString().trim());
                    if (age18 >= 18 && (age50 <= 50)) {
                        if (mIsComeFromRegist) {
                            GrowingIOUtils.publicClick("RegistOKPageActiveFButton");
                        } else {
                            GrowingIOUtils.publicClick("FreeSeriousInsureActivePageActiveButton");
                        }


                        // The health dialog appears only if the details response built it.
                        // Otherwise submit goes straight to order creation once the details have
                        // loaded.
                        if (mHealthInformDialog != null) {
                            mHealthInformDialog.show();
                        } else if (mSnapshotId != null) {
                            saveThePolicy();
                        } else {
                            ToastUtil.showToast(this, "数据加载中，请稍候");
                        }
                    } else {
                        ToastUtil.showToast(this, getString(R.string.ID_age));
                    }
                }

                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            // Shares a fixed title, memo, image and link, not the server's share data.
            case R.id.toolbar_right_img3:
                ShareBean shareBean = new ShareBean();
                shareBean.appImgUrl = "https://cdn.insurer.example/v5/app_logo.png";
                shareBean.shareTitle = "你老铁我，送了你一份免费万元保障";
                shareBean.memo = "直击赔付率最高的40种高发重疾，真･不花一分钱";

                shareBean.shareUrl = "https://m.insurer.example/#/Receive";
                new ShareViewUtil(this).shareMyContent(shareBean, toolbarShare, null, null);
                break;
        }
    }

}
