/*
 * Reports whether the app may currently post notifications, returning false whenever the check
 * itself throws. On API 19 and above it asks NotificationManagerCompat directly; below that it
 * reaches AppOpsManager through reflection and compares the app-op mode for this app's uid and
 * package with MODE_ALLOWED.
 */
package com.bz365.project.util.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 判断通知权限是否开启
 *
 */
public class NotificationsUtils {

    /**
     * Name of the AppOpsManager method looked up by reflection, which takes an op code, a uid and
     * a package name.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    /**
     * Name of the static AppOpsManager field that holds the op code for posting notifications.
     */
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    public static boolean isNotificationEnabled(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean isOpened = false;
            try {
                // Exceptions are logged and leave isOpened at false, so a failed query reports
                // notifications as disabled.
                isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
            }catch (Exception e){
                e.printStackTrace();
            }
            return isOpened;
        } else {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                        String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

                // The field is static, so the argument passed to get is ignored and the op code is
                // read from the class.
                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
