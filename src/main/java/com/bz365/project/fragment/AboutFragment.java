/*
 * Shows the about screen and makes its phone number tappable, dialling the number read from the
 * activity's MMKV store under key "tel". On Android M and later, a tap goes through a runtime
 * CALL_PHONE request with request code 2. The system result is forwarded to EasyPermissions, which
 * calls back onPermissionsGranted to dial, or onPermissionsDenied to prompt the user when the
 * permission is permanently denied. Earlier versions dial straight away.
 */
package com.bz365.project.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.project.R;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.function.PhoneUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AboutFragment extends BZBaseFragment implements EasyPermissions.PermissionCallbacks {
    private TextView txt_phone;

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    /**
     * Left empty: the view setup is done in the overload that receives the root view.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    /**
     * The about content sits behind a ViewStub, so it has to be inflated before txt_phone can be
     * found under the root view.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ViewStub uiAbout = (ViewStub) view.findViewById(R.id.vs_about);
        uiAbout.inflate();

        txt_phone = (TextView) view.findViewById(R.id.txt_phone);
        txt_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runtime permissions exist only from Marshmallow on, so older devices skip the
                // request and dial directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE}, getActivity(),
                            AboutFragment.this, 2, new PermissionUitlsListener() {
                                @Override
                                public void onGranted() {
                                    // Runs when the permission is already held or has just been
                                    // granted, and dials the trimmed text currently shown.
                                    PhoneUtil.doCallPhone(getActivity(), txt_phone.getText().toString().trim());
                                }
                            });
                } else {
                    PhoneUtil.doCallPhone(getActivity(), txt_phone.getText().toString().trim());
                }

            }
        });
        // The stored number only sets the label; each dial reads the text back from the view, so
        // both stay the same number.
        String tel = mActivity.mmkv.decodeString("tel");
        txt_phone.setText(tel);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only code 2, the one used by the click handler, is handled. Just CALL_PHONE is
        // requested, so checking the first granted entry is enough.
        if (requestCode == 2) {
            if (perms.get(0).equals(Manifest.permission.CALL_PHONE)) {
                PhoneUtil.doCallPhone(getActivity(), txt_phone.getText().toString().trim());
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Prompts only when the user has chosen never to be asked again; a plain denial
                // leaves the screen as it is.
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    RequestPermissionUtils.askForPermission(getActivity(), "需要拨打电话权限!");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the raw result to EasyPermissions is what triggers the two callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
