/*
 * Handles a tap on a push notification and routes the user from it. initView sets the layout and
 * calls initData, while initValues and loadData only log. initData reads the payload from the
 * launching intent, and getExtraData parses it into a TransmittedBean, reporting the open to JPush
 * when the payload names a rom_type. The bean is saved to MMKV and a push-status flag is set. The
 * user then goes to the login screen, to JpushBroadcastReceiverEventUtil when the app already runs
 * with NewMainActivity present, or to a fresh MainActivity.
 */
package com.bz365.project.jpush;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.TransmittedBean;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.project.R;
import com.bz365.project.activity.MainActivity;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.service.JpushBroadcastReceiverEventUtil;
import com.bz365.project.util.LoginFlagUtil;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends BZBaseActivity {

    private static final String TAG = "OpenClickActivity";
    /**
     * Set only in the login branch; the full-start branch below declares a local Intent of the
     * same name.
     */
    private Intent intent;

    /**
     * Payload key whose int value is cast to a byte and passed to
     * JPushInterface.reportNotificationOpened.
     */
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private int lasetIndext = -1;
    private int index = 0;

    @Override
    public void initValues(Bundle bundle) {
        Log.e(TAG, "OpenClickActivity    initValues");
    }

    @Override
    public void initView(Bundle bundle) {
        Log.e(TAG, "OpenClickActivity    initView");

        // The layout is shown first, so the screen has content while initData decides where to go.
        setContentView(R.layout.act_jpush_open_click);

        initData();
    }

    @Override
    public void loadData() {
        Log.e(TAG, "OpenClickActivity    loadData");
    }


    private void initData() {

        // The data URI wins; the JMessageExtra extra is read only when the URI is absent or empty,
        // and json may end up empty or null if neither is present.
        String json = "";
        if (getIntent().getData() != null)
            json = getIntent().getData().toString();

        if (TextUtils.isEmpty(json) && getIntent().getExtras() != null) {
            json = getIntent().getExtras().getString("JMessageExtra");
        }

        Log.e(TAG, "-----------json:" + json);
        try {

            // getExtraData never returns null: on empty or malformed input the bean keeps its
            // default field values.
            TransmittedBean data = getExtraData(json);

            LogUtils.e("MyReceiver  data=  " + data.toString());

            String jpushJson = new Gson().toJson(data);
            // The bean is serialised with Gson and stored under this key, so it outlives this
            // activity after finish.
            MMKV.defaultMMKV().encode("jpushBean_5.3", jpushJson);

            SaveInfoUtil.saveJpushStatus(true);

            if (LoginFlagUtil.isForcedLogin() || LoginFlagUtil.isNeedLogin(data.getJumpFlag())) {
                intent = new Intent(getApplicationContext(), NewQuickLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // Finishing removes this pass-through screen from the back stack once the login
                // screen is started.
                finish();
            } else {

                int aa = getPackageUid(BZApplication.getInstance(), "com.bz365.project");
                // Only a positive uid leads to routing; getPackageUid returns -1 when the package
                // lookup fails, and then no branch runs.
                if (aa > 0) {
                    boolean rstA = isAppRunning(BZApplication.getInstance(), "com.bz365.project");
                    boolean rstB = isProcessRunning(BZApplication.getInstance(), aa);
                    Boolean isnewm = ActivityManager.getActivityManager().isTheAcitvity("NewMainActivity");
                    Log.e("[OpenClickActivity] ", "  rstA= " + rstA + "   rstB= " + rstB + "   is newmain =" + isnewm);

                    // The warm path needs the app seen running (by task or by a service under its
                    // uid) and NewMainActivity present in the ActivityManager; otherwise
                    // MainActivity is started with no payload in its intent.
                    if ((rstA || rstB) && isnewm) {
                        Log.e("[OpenClickActivity] ", "    LoginFlagUtil.isForcedLogin()-------" + LoginFlagUtil.isForcedLogin());
                        JpushBroadcastReceiverEventUtil.getInstance().startActivity(data, BZApplication.getInstance());
                    } else {
                        Log.e(TAG, " not  not  not  指定包名的程序正在启动中");
                        //完全启动
                        try {
                            Intent intent = new Intent(BZApplication.getInstance(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads msg_id, n_title and n_content from the top level, then parses n_extras, itself a JSON
     * string, for the target fields; jumpFlag is read as an int. Any JSONException stops parsing
     * and keeps the fields set before it. For example, an invalid n_extras keeps msgId, title and
     * content, and the JPush report is skipped.
     */
    private TransmittedBean getExtraData(String json) {
        TransmittedBean data = new TransmittedBean();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("msg_id")) {
                    data.setMsgId(jsonObject.getString("msg_id"));
                }
                if (jsonObject.has("n_title")) {
                    data.setTitle(jsonObject.getString("n_title"));
                }
                if (jsonObject.has("n_content")) {
                    data.setContent(jsonObject.getString("n_content"));
                }
                if (jsonObject.has("n_extras")) {
                    String extras = jsonObject.getString("n_extras");
                    JSONObject extrasJson = new JSONObject(extras);
                    if (extrasJson.has("targetUrl")) {
                        data.setTargetUrl(extrasJson.getString("targetUrl"));
                    }
                    if (extrasJson.has("categroyId")) {
                        data.setCategroyId(extrasJson.getString("categroyId"));
                    }
                    if (extrasJson.has("shareKey")) {
                        data.setShareKey(extrasJson.getString("shareKey"));
                    }
                    if (extrasJson.has("templateId")) {
                        data.setTemplateId(extrasJson.getString("templateId"));
                    }
                    if (extrasJson.has("jumpFlag")) {
                        data.setJumpFlag(extrasJson.getInt("jumpFlag"));
                    }
                }
                if (jsonObject.has(KEY_WHICH_PUSH_SDK)) {
                    byte rom_type = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
                    JPushInterface.reportNotificationOpened(this, data.getMsgId(), rom_type, json);
                }
            } catch (JSONException e) {
                Log.e(TAG, "Get message extra JSON error!");
            }
        }
        return data;
    }

    /**
     * Returns the uid of the installed package, or -1 when getApplicationInfo throws, for example
     * when the package is not installed.
     */
    public int getPackageUid(Context context, String packageName) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                Log.d("aaaa", "" + applicationInfo.uid);
                return applicationInfo.uid;
            }
        } catch (Exception e) {

        }
        return -1;
    }

    /**
     * 检查进程是否在运行
     *
     * @param uid      代表进程占用的 Linux用户ID。每个应用程序都具有唯一的 UID，以便系统可以为应用程序的所有文件设置权限。
     */
    public boolean isProcessRunning(Context mContext, int uid) {
        // Scans at most 200 running services and reports true if any runs under the given uid;
        // since Android 8 this call lists only the caller's own services.
        android.app.ActivityManager am = (android.app.ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningServiceInfo> runningServiceInfoList = am.getRunningServices(200);
        if (runningServiceInfoList.size() > 0) {
            for (android.app.ActivityManager.RunningServiceInfo appProcess : runningServiceInfoList) {
                if (uid == appProcess.uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查   包名 所在类是否在运行
     */
    public static boolean isAppRunning(Context context, String packageName) {
        // Checks at most 100 tasks. A task matches if its base activity belongs to packageName or
        // its top activity belongs to the caller's own package. Since Android 5 getRunningTasks
        // returns mainly the caller's own tasks.
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        if (list.size() <= 0) {
            return false;
        }
        for (android.app.ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(packageName) || info.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

}
