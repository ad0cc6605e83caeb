/*
 * Screen where a logged-in user enters a real name and an ID number for identity verification.
 * loadData() shows progress and requests a verification coupon. For a user whose real-name flag is
 * not 1, it also asks the server whether verification is allowed. Each request is put in the
 * shared call field and sent through postData with a URL key, and handleResponse() uses that key
 * to route the reply. The submit button stays disabled until both inputs hold non-blank text, and
 * pressing it opens a confirmation dialog before submit() signs and posts the data.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.BzMd5RzUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.UserCertificationErrorActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetRZCouponParser;
import com.bz365.project.api.IUserCanRzParser;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.beans.CertificateCouponData;
import com.bz365.project.service.PublicHttpService;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class UserCertificationActivity extends BZBaseActivity implements View.OnClickListener {

    /**
     * 输入姓名
     */
    private EditText name_edt;
    /**
     * 输入身份证号
     */
    private EditText card_id;
    /**
     * 立即认证
     */
    private TextView sure_button;
    /**
     * 姓名
     */
    private String name;
    /**
     * 身份证号
     */
    private String idCard;

    /**
     * True when the matching input holds non-blank text; both must be true for the submit button
     * to be enabled.
     */
    private boolean is_name, is_id;
    private TextView textview_AmountMoney;
    /**
     * Coupon from the last successful coupon reply; it stays null if none arrived, and
     * getCouponAmount() then yields 0.
     */
    private CertificateCouponData certificateCouponData;
    /**
     * Notice shown when the server says the user cannot verify, and hidden otherwise.
     */
    private View llNotVerified;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, UserCertificationActivity.class));
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_usercertification;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.act_usercertification);
        ButterKnife.bind(this);
        ImageView imageview_left_back = (ImageView) findViewById(R.id.imageview_left_back);
        name_edt = (EditText) findViewById(R.id.name_edt);
        card_id = (EditText) findViewById(R.id.card_id);
        sure_button = (TextView) findViewById(R.id.sure_button);
        textview_AmountMoney = (TextView) findViewById(R.id.textview_AmountMoney);
        llNotVerified = findViewById(R.id.ll_not_verified);
        sure_button.setOnClickListener(this);
        imageview_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        name_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input of only spaces counts as empty: "  " gives length
                // 0 and keeps the button disabled.
                String mobile = s.toString().trim();
                if (mobile.length() > 0) {
                    is_name = true;
                } else {
                    is_name = false;
                }
                // Both flags are rechecked on every edit, so clearing either field disables the
                // button again.
                isLightButton();
            }
        });

        card_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = s.toString().trim();
                if (mobile.length() > 0) {
                    is_id = true;
                } else {
                    is_id = false;
                }
                isLightButton();
            }
        });

    }

    //如果姓名与身份证号都有值，点亮按钮
    private void isLightButton() {
        if (is_name && is_id) {
            sure_button.setEnabled(true);
        } else {
            sure_button.setEnabled(false);
        }
    }


    @Override
    public void loadData() {
        // Progress is shown once here even though one or two requests follow.
        showProgress();
        // 获取认证优惠券信息
        getRZCoupon();

        if (UserInfoInstance.getInstance().isLogin()) {
            UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
            if (userInfo != null) {
                // Integer.valueOf(1).equals avoids unboxing, so a null flag counts as not verified
                // and the check still runs.
                if (!Integer.valueOf(1).equals(userInfo.getRealNameFlag())) {
                    isUserCanRz();
                }
            }
        }
    }

    // 获取认证优惠券信息
    private void getRZCoupon() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The request is stored in the inherited call field, and postData() is then given the key
        // that handleResponse() matches.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getCouponByStaticId(signParameter(builder));
        postData("coupon/getCouponByStaticId");
    }

    // 是否可认证
    private void isUserCanRz() {
        BaseApiBuilder builder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .isUserCanRz(signParameter(builder));
        postData("userApi/isUserCanRz");
    }

    //实名认证
    private void submit() {
        // The trimmed values are kept in fields because handlerUserrRz() later writes them into
        // the saved user info.
        name = name_edt.getText().toString().trim();
        idCard = card_id.getText().toString().trim();
        if (checkInfo()) {
            showProgress();
            // The signature covers the user id, name and ID number, so these same trimmed values
            // must be sent alongside it.
            String sign = BzMd5RzUtil.getSign("YOUR_RZ_SIGN_KEY", UserInfoInstance.getInstance().getUserId(), name, idCard);
            PublicParamsBuilder builder = new PublicParamsBuilder(9);
            call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.UserrRz.class).getParameter(signParameter(builder, name, idCard, sign));
            postData("userApi/userRz");
        }
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object object) {
        super.handleResponse(this.call, response, url, object);

        // Replies are routed by the key string passed to postData(), so these literals must match
        // the ones used in the request methods.
        if (url.equals("userApi/userRz")) {
            handlerUserrRz(response);
        } else if (url.equals("coupon/getCouponByStaticId")) {
            handlerGetRZCoupon((GetRZCouponParser) response.body());
        } else if (url.equals("userApi/isUserCanRz")) {
            IUserCanRzParser iUserCanRzParser = (IUserCanRzParser) response.body();
            if (iUserCanRzParser.isSuccessful()) {
                IUserCanRzParser.DataBean data = iUserCanRzParser.data;
                if (data != null) {
                    if (data.IsCanRz()) {
                        // 可认证
                        llNotVerified.setVisibility(View.GONE);
                    } else {
                        // 不可认证
                        llNotVerified.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A successful reply with no data hides the notice, the same as a can-verify
                    // answer.
                    llNotVerified.setVisibility(View.GONE);
                }
            }
        }
    }

    private void handlerGetRZCoupon(GetRZCouponParser response) {
        if (response.isSuccessful()) {
            // Null when the reply carries no data.
            certificateCouponData = getCertificateCouponData(response);
            if (certificateCouponData != null) {
                // couponAmountName is formatted as a price for display and cached as JSON under
                // certificateCouponData, which the success screen reads back.
                textview_AmountMoney.setText(StringUtil.getPriceStr(certificateCouponData.data.couponAmountName));
                //本地保存
                mmkv.encode("certificateCouponData", new Gson().toJson(certificateCouponData));
            } else {
                ToastUtil.showToast(this, "");
            }
        }
    }

    private void handlerUserrRz(Response response) {
        BaseParser bean = (BaseParser) response.body();
        if (bean != null && bean.isSuccessful()) {
            //保存用户信息
            UserInfoParse.UserInfo userInfo = UserInfoInstance.getInstance().getUserInfo();
            // Flag 1 marks the user as verified, so a later loadData() skips the can-verify
            // request.
            userInfo.setRealNameFlag(1);
            userInfo.setUserName(name);
            userInfo.setIdCard(idCard);
            SaveInfoUtil.saveUserInfo(userInfo);
            // Posts EventMessage code 8 on the default EventBus so that subscribers can react to
            // the completed verification.
            EventBus.getDefault().post(new EventMessage(8));
            // Type 2 and the parsed coupon amount are passed to the success screen as extras, and
            // this screen then closes.
            UserCertificationSuccActivity.startAction(this, 2, getCouponAmount());
            finish();
        } else {
            // Status 1101 opens the error screen; this method takes no action on any other
            // failure.
            if (bean != null && "1101".equals(bean.getStatus())) {
                UserCertificationErrorActivity.start(this);
            }
        }
    }

    /**
     * Parses couponAmountName as a number: "10" gives 10.0, while a missing coupon, a null name or
     * non-numeric text such as "ten" gives 0 instead of throwing.
     */
    private double getCouponAmount() {
        if (certificateCouponData == null || certificateCouponData.data == null) {
            return 0;
        }
        try {
            return Double.parseDouble(certificateCouponData.data.couponAmountName);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    //获取认证优惠券信息
    private CertificateCouponData getCertificateCouponData(GetRZCouponParser response) {
        // Wraps the reply's data in a new object and returns null when the reply or its data is
        // null, so the caller checks only one value.
        CertificateCouponData data = new CertificateCouponData();
        if (response != null) {
            data.data = response.data;
        }
        return data.data != null ? data : null;
    }

    //检验数据
    private boolean checkInfo() {
        // The name is checked before the ID number, so when both are empty only the name prompt
        // appears.
        if (StringUtil.isEmpty(name)) {
            ToastUtil.showToast(this, getString(R.string.txt_remind_input_name));
            return false;
        } else if (StringUtil.isEmpty(idCard)) {
            ToastUtil.showToast(this, getString(R.string.txt_remind_input_idcard));
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen directly and consumes the event, so the superclass
        // handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sure_button) {
            // The tap is logged before the dialog appears, so it counts even when the user then
            // cancels.
            postEventLogAction("dx_realName_real", null);
            new AlertDialog.Builder(UserCertificationActivity.this).setMessage("是否确定使用这个身份证信息与登录手机号绑定？认证成功不可修改")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        // Only the positive button submits; the negative button does nothing
                        // beyond closing the dialog.
                        public void onClick(DialogInterface dialog, int which) {
                            //进行请求
                            submit();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            }).show();
        }
    }
}
