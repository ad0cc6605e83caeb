/*
 * Bottom dialog offering three customer-service routes: a phone call, a staff service page and a
 * web-based smart service page. A tap on any row goes through onClick, which records an analytics
 * event for that row, starts the chosen route and then dismisses the dialog. On Android 6.0 and
 * later the phone route needs the CALL_PHONE runtime permission. When that permission is missing,
 * EasyPermissions asks for it under request code 102, and onRequestPermissionsResult forwards the
 * outcome to onPermissionsGranted or onPermissionsDenied.
 */
package com.bz365.project.widgets.dialog;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.h5.WebViewContent;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.function.PhoneUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that the results forwarded from
 * onRequestPermissionsResult land in this dialog.
 */
public class CallPhoneServiceDialog extends com.bz365.bzdialog.dialog.BaseDialog implements EasyPermissions.PermissionCallbacks {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_phone_service;
    }

    @Override
    public void create(Bundle savedInstanceState, View view) {

        // Arguments are optional; with no bundle the three locals keep their empty-string
        // defaults.
        Bundle bundle=getArguments();
        String goodId = "";
        String liChannel = "";
        String yyChannlel = "";
        if(bundle!=null){
            goodId = bundle.getString("goodsId");
            liChannel = bundle.getString("left");
            yyChannlel = bundle.getString("right");
        }

    }

    @Override
    protected Builder builder() {
        // The dialog slides in at the bottom with the popup animation style and closes on a tap
        // outside it.
        return new Builder()
                .animation(R.style.dialog_Popupwindow)
                .gravity(Gravity.BOTTOM)
                .canceledOnTouchOutside(true);
    }

    /**
     * One handler serves all three rows, and the view id picks the route.
     */
    @OnClick({R.id.rl_call_phone, R.id.rl_service, R.id.rl_smart_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_call_phone:

                // Runtime permissions start at API 23 (M). Below that, the install-time grant is
                // enough, so the call goes straight through.
                int sdkVersion = Build.VERSION.SDK_INT;
                if(sdkVersion >= Build.VERSION_CODES.M){
                    if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
                        // The number comes from the host activity's MMKV store under key "tel", so
                        // the host must be a BZBaseActivity or the cast throws.
                        PhoneUtil.doCallPhone(getActivity(), ((BZBaseActivity) getActivity()).mmkv.decodeString("tel"));
                    }else{
                        // Request code 102 ties this request to the checks in onPermissionsGranted
                        // and onPermissionsDenied. The string is the rationale shown to the user.
                        EasyPermissions.requestPermissions(getActivity(), "需要访问电话权限", 102, Manifest.permission.CALL_PHONE);
                    }
                }else{
                    PhoneUtil.doCallPhone(getActivity(), ((BZBaseActivity) getActivity()).mmkv.decodeString("tel"));
                }
                // The event is sent whether or not a call started, so a tap that only opens the
                // permission prompt still counts.
                GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("flowArea_var", "tele"), "customerService");
                break;
            case R.id.rl_service:
                GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("flowArea_var"
                        , "staff"), "customerService");
                // Like the phone route, this casts the host to BZBaseActivity.
                WebViewContent.initService((BZBaseActivity) getActivity(),"","");
                break;
            case R.id.rl_smart_service:

                GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("flowArea_var"
                        , "intelligent"), "customerService");
                String url = String.format("https://m.service.example/alpha/#/alphaIndex?goodsId=%s&yychannels=%s","","");
                WebActivity.startAction(getActivity(),"",url,"");
                break;
        }
        // Runs after every branch, including one whose permission prompt is still open, so the
        // dialog is already dismissed by the time a permission result comes back.
        dismiss();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.e("同意");
        if (requestCode == 102) {
            // On a grant it dials the number held in the string resource txt_customerservice, not
            // the "tel" value that onClick reads from MMKV.
            PhoneUtil.doCallPhone(getActivity(), getResources().getString(R.string.txt_customerservice));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial hands off to RequestPermissionUtils.askForPermission with a
        // message; an ordinary denial does nothing.
        if (requestCode == 102 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            RequestPermissionUtils.askForPermission(getActivity(), "需要访问电话权限!");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the raw result into granted and denied permissions and calls the
        // two methods above on this dialog.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
