/*
 * Success screen shown after identity verification. It displays the saved name and ID number and,
 * on load, asks the server to award points for the realName task. When the user's awards flag is 0
 * and no usable coupon JSON is cached under certificateCouponData, it also requests the
 * verification coupon. handleResponse() routes replies by their URL key: a successful points reply
 * with a task name opens a points dialog, and a failed coupon reply shows the server message.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.popwindow.custom.Dialog_Intefral;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.integral.AddIntegralByTaskParser;
import com.bz365.project.beans.CertificateCouponData;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

public class UserCertificationSuccActivity extends BZBaseActivity {


    /**
     * type and price travel as intent extras, which initValues() reads back.
     */
    public static void startAction(Context context, int type, double price) {
        Intent intent = new Intent(context, UserCertificationSuccActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    @BindView(R.id.card_txt)
    TextView cardTxt;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    private int mType;
    private double mPrice;

    @Override
    public int bindLayoutId() {
        return R.layout.act_usercertificationsuccactivity;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // The defaults 1 and 1.0 apply when the screen is started without these extras.
        mType = getIntent().getIntExtra("type", 1);
        mPrice = getIntent().getDoubleExtra("price", 1.0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_usercertificationsuccactivity);
        ButterKnife.bind(this);

        // Requires user info in UserInfoInstance; only non-empty values replace the layout's text.
        String name = UserInfoInstance.getInstance().getUserInfo().getUserName();
        if (!StringUtil.isEmpty(name)) {
            nameTxt.setText(name);
        }
        String idCard = UserInfoInstance.getInstance().getUserInfo().getIdCard();
        if (!StringUtil.isEmpty(idCard)) {
            cardTxt.setText(StringUtil.IDCardNoHide(idCard));
        }
    }

    @Override
    public void loadData() {
        Integer awardsFlag = UserInfoInstance.getInstance().getUserInfo().getAwardsFlag();
        // A null flag skips the coupon check, as does any value other than 0.
        if (awardsFlag != null && awardsFlag == 0) {
            try {
                //本地获取
                String certificate_coupon_data = mmkv.decodeString("certificateCouponData");
                // Cached JSON that parses to an object means the coupon is already known, so no
                // request is sent; malformed JSON throws inside the try and is only logged.
                if (!TextUtils.isEmpty(certificate_coupon_data)) {
                    CertificateCouponData params = new Gson().fromJson(certificate_coupon_data, CertificateCouponData.class);
                    if (params == null) {
                        getCouponInfo();
                    }
                } else {
                    getCouponInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not the coupon request was sent, so two requests can be outstanding at
        // once.
        addIntegralByTask();
    }


    private void getCouponInfo() {
        BaseApiBuilder builder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getRZCoupon(signParameter(builder));
        postData("orderApi/getRZCoupon");
    }

    // 认证奖励积分
    private void addIntegralByTask() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The taskCode realName names the task for which the server awards points.
        builder.getRequestMap().put("taskCode", "realName");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .addIntegralByTask(signParameter(builder));
        postData("userTask/addIntegralByTask");
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object object) {
        super.handleResponse(this.call, response, url, object);

        if (url.equals("orderApi/getRZCoupon")) {
            BaseParser bean = (BaseParser) response.body();
            // Only failure is handled, by showing the server's message; a successful coupon reply
            // is not used further here.
            if (!bean.isSuccessful()) {
                ToastUtil.showToast(this, bean.getMessage());
                return;
            }
        } else if (url.equals("userTask/addIntegralByTask")) {
            AddIntegralByTaskParser addIntegralByTaskParser = (AddIntegralByTaskParser) response.body();
            if (addIntegralByTaskParser.isSuccessful()) {
                if (addIntegralByTaskParser.data != null) {
                    // Each level is checked for null, so the dialog appears only when a task name
                    // is present.
                    if (addIntegralByTaskParser.data.taskName != null) {
                        Dialog_Intefral dialog_intefral = new Dialog_Intefral(UserCertificationSuccActivity.this);
                        dialog_intefral.setData(addIntegralByTaskParser.data.taskName, addIntegralByTaskParser.data.integral, nameTxt);
                    }
                }
            }
        }
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        onBackPressed();
    }

}
