/*
 * Helps with runtime permissions: requestRuntimePermission asks only for the permissions not yet
 * granted, and askForPermission shows a dialog whose positive button opens this app's page in the
 * system settings. When a request is made, the result arrives in the caller's permission callback
 * under requestCode; the listener passed here is called only when nothing had to be asked.
 */
package com.bz365.project.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.project.listener.PermissionUitlsListener;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissionUtils {
    /**
     * 进入应用设置页面，提示用户允许app相关权限
     */
    public static void askForPermission(final Activity activity, String title) {
        AlertDialog.Builder builder = new Dialog_BaseAlertDialogBuilder(activity);
        builder.setTitle(title);
        // Cancel only dismisses the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //do nothing
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI selects this app's details page for the settings action.
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                intent.setData(uri);
                activity.startActivity(intent);
            }
        });
        builder.create().show();
    }

    /**
     * 进入应用设置页面，提示用户允许app相关权限
     */
    public static void askForPermission(final Activity activity, String title, final ViewOnclickListener listener) {
        AlertDialog.Builder builder = new Dialog_BaseAlertDialogBuilder(activity);
        builder.setTitle(title);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // In this overload the listener runs only on cancel; the settings button does not
                // call it.
                if (null != listener) {
                    listener.onClick();
                }
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                intent.setData(uri);
                activity.startActivity(intent);
            }
        });
        builder.create().show();
    }

    /**
     * 请求未被授予的权限
     *
     * @param permissions 全部的权限数组
     * @param activity    Activity
     */
    public static void requestRuntimePermission(String[] permissions, Activity activity, Fragment fragment, int requestCode, PermissionUitlsListener listener) {
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            // Checked against the application context, so the result does not depend on which
            // activity or fragment is passed.
            if (ContextCompat.checkSelfPermission(BZApplication.getInstance().getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            // With a fragment, its own requestPermissions is used so the result goes to that
            // fragment's callback rather than the activity's.
            if (fragment == null) {
                ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList.size()]), requestCode);
            } else {
                fragment.requestPermissions(permissionList.toArray(new String[permissionList.size()]), requestCode);
            }

        } else {
            // Runs synchronously when every permission is already granted, including when the
            // array is empty; no request is made then.
            listener.onGranted();
        }
    }

    /**
     * Callback for the cancel button of the three-argument askForPermission.
     */
    public interface ViewOnclickListener {
        void onClick();
    }
}
