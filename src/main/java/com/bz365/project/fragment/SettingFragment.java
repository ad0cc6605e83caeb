package com.bz365.project.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.PermissionSettingsActivity;
import com.bz365.project.activity.PrivacyAgreementWebActivity;
import com.bz365.project.activity.SDKListActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.setting.AboutDaXiangActivity;
import com.bz365.project.activity.setting.ManagementPwdActivity;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.LoginFlagUtil;
import com.cib.gsyvideoplayer.utils.NetworkUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import retrofit2.Call;
import retrofit2.Response;

public class SettingFragment extends BZBaseFragment implements View.OnClickListener {

    private TextView txt_agent;
    private View viewline_agent;
    private Button login_out;
    /**
     * Host activity captured in initView and cast to BZBaseActivity when the logout dialog shows
     * progress.
     */
    private Activity activity;

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    /**
     * Left empty because this fragment does all its setup in the View-taking overload below.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The stub must be inflated before the lookups that follow, because those views become
        // part of the hierarchy only after inflate.
        super.initView(view, savedInstanceState);
        ViewStub vsSetting = (ViewStub) view.findViewById(R.id.vs_setting);
        vsSetting.inflate();
        activity = getActivity();
        TextView txt_version = (TextView) view.findViewById(R.id.txt_version);
        // If getVersionCode fails and returns null, String.format puts the text "null" into the
        // version label.
        txt_version.setText(String.format(getString(R.string.label_version), getVersionCode()));
        TextView txt_niming_static = (TextView) view.findViewById(R.id.txt_niming_static);
        txt_niming_static.setOnClickListener(this);
        TextView txt_pretice = (TextView) view.findViewById(R.id.txt_pretice);
        txt_pretice.setOnClickListener(this);
        TextView txt_fountion = view.findViewById(R.id.txt_fountion);
        txt_fountion.setOnClickListener(this);
        TextView txtPermission = view.findViewById(R.id.txt_permission);
        txtPermission.setOnClickListener(this);
        TextView txtSdk = view.findViewById(R.id.txt_sdk);
        txtSdk.setOnClickListener(this);
        txt_agent = (TextView) view.findViewById(R.id.txt_agent);
        viewline_agent = view.findViewById(R.id.viewline_agent);
        txt_agent.setOnClickListener(this);
        View txt_changepw = view.findViewById(R.id.txt_changepw);
        txt_changepw.setOnClickListener(this);
        TextView txt_fqa = (TextView) view.findViewById(R.id.txt_fqa);
        txt_fqa.setOnClickListener(this);
        login_out = (Button) view.findViewById(R.id.login_out);
        login_out.setOnClickListener(this);
        TextView txt_bottom = (TextView) view.findViewById(R.id.bottom);
        txt_bottom.setText(String.format(getString(R.string.label_copyrigh_num),
                DateUtil.getCurYear()));
        SimpleDraweeView sv_logo = (SimpleDraweeView) view.findViewById(R.id.logo);
        FrescoUtil.setRoundPic("res:///" + R.mipmap.setting_logo, sv_logo, ScreenUtils.dp2px(mActivity,3));
    }

    @Override
    public void loadData() {
        // Fires one signed request with an empty parameter map; its case in handleResponse does
        // nothing.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).cTurnIntoA(signParameter(
                new BaseApiBuilder()));
        postData("setUp/cTurnIntoA");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!UserInfoInstance.getInstance().isLogin()) {
            login_out.setVisibility(View.GONE);
        } else {
            login_out.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the version name from the package manager; any exception is printed and null is
     * returned.
     */
    private String getVersionCode() {
        String versionName = null;
        try {
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity()
                    .getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void handleResponse(Call call, Response response, String apiName, Object success) {
        super.handleResponse(this.call, response, apiName, success);
        switch (apiName) {
            case "client/logout":
                BaseParser parser = (BaseParser) response.body();
                // The parser is null-checked because a failed HTTP body can be missing; local
                // logout happens only when the server reports success.
                if (parser != null && parser.isSuccessful()) {
                    UserInfoInstance.getInstance().loginOut(mActivity);
                    login_out.setVisibility(View.GONE);
                    // In forced-login mode the user cannot stay logged out, so the quick-login
                    // screen is opened and this activity is finished.
                    if (LoginFlagUtil.isForcedLogin()) {
                        NewQuickLoginActivity.startAction(getActivity());
                        getActivity().finish();
                    } else {
                        IndicatorHelper.indicator(0);
                    }
                }
                break;
            case "setUp/cTurnIntoA":
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_changepw:
                mActivity.postEventLogAction("dx_setting_pwd", null);
                // Changing the password requires a session; otherwise the host activity's
                // quick-login flow is started instead.
                if (UserInfoInstance.getInstance().isLogin()) {
                    ManagementPwdActivity.startAction(getActivity());
                } else {
                    ((BZBaseActivity) getActivity()).goToQuickLoginActivity();
                }
                break;
            case R.id.login_out:
                mActivity.postEventLogAction("dx_setting_logout", null);
                // When no user is logged in, the tap only logs the event and shows no dialog.
                if (UserInfoInstance.getInstance().isLogin()) {
                    new Dialog_BaseAlertDialogBuilder(getActivity())
                            .setMessage("确定退出登录?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ((BZBaseActivity) activity).showProgress();
                                    // The logout request is signed together with the "OneTid"
                                    // value from mmkv, or an empty string if none is stored; the
                                    // reply is handled under "client/logout".
                                    PublicParamsBuilder builder = new PublicParamsBuilder(10);
                                    call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService
                                            .ExitLogin.class).getParameter(mActivity.signParameter
                                            (builder, mmkv.getString("OneTid", "")));
                                    postData("client/logout", mActivity);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }

                break;
            case R.id.txt_pretice:
                // Both agreement pages are web pages, so with no network a toast is shown and
                // return leaves onClick before anything is opened.
                if (!NetworkUtils.isConnected(BZApplication.getInstance())) {
                    ToastUtil.showToast(BZApplication.getInstance(), "请设置网络");
                    return;
                }
                PrivacyAgreementWebActivity.start(mActivity,"https://m.agreement.example/mobile/app/dxbAgreement.html");
                break;
            case R.id.txt_niming_static:
                if (!NetworkUtils.isConnected(BZApplication.getInstance())) {
                    ToastUtil.showToast(BZApplication.getInstance(), "请设置网络");
                    return;
                }
                PrivacyAgreementWebActivity.start(mActivity, "https://cdn.app.example/v5/userAgreement.html");
                break;
            case R.id.txt_permission:
                PermissionSettingsActivity.start(mActivity);
                break;
            case R.id.txt_sdk:
                SDKListActivity.start(mActivity);
                break;

            case R.id.txt_agent:
                GrowingIOUtils.publicClick("ToBeAgent");
                mActivity.postEventLogAction("dx_setting_agent", null);
                // Opens the agent sign-up page in the in-app WebActivity, after the tap has been
                // reported to both analytics channels.
                WebActivity.startAction(mActivity, "成为代理人", "https://cdn.app.example/html/xbbDownload.html", "");
                break;
            case R.id.txt_fqa:
                mActivity.postEventLogAction("dx_setting_about", null);
                ((BZBaseActivity) getActivity()).startActivity(AboutDaXiangActivity.class);
                break;
        }
    }

    @Override
    public void loginStateChage(boolean isLogined) {
        super.loginStateChage(isLogined);
        LogUtils.e("setting", "登录状态发生改变" + isLogined);
    }

}
