package com.bz365.bzbase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.jiguang.api.utils.JCollectionAuth;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.register.RouteIndexes;
import com.bz365.bzaudio.utils.CoverLoader;
import com.bz365.bzaudio.utils.Preferences;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bznet.RetrofitUtilTDXLog;
import com.bz365.bzutils.AccountUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.UserAgentUtil;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.UMShareAPI;

/**
 * The app's Application: the manifest names it; the rest of the tree reaches it through
 * getInstance(). onCreate sets up storage, the network clients, images, routing and the helpers
 * that keep a context; the SDKs that collect device data wait for the privacy consent
 * (initThreadService).
 */
public class BZApplication extends Application {
    private static BZApplication instance;

    /** The running application; callers use it as a Context and cast it back for initThreadService. */
    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // First: SaveInfoUtil, UserInfoInstance and LoginFlagUtil read MMKV.defaultMMKV() statically.
        MMKV.initialize(this);
        // The clients are built before init; initRetrofit rebuilds them with this context.
        RetrofitUtil.init(this);
        RetrofitUtil.getInstance().initRetrofit();
        RetrofitUtilSJBX360.init(this);
        RetrofitUtilSJBX360.getInstance().initRetrofit();
        RetrofitUtilTDXLog.init(this);
        RetrofitUtilTDXLog.getInstance().initRetrofit();
        FrescoUtil.init(this);
        // The arouter-register plugin's work: hand ARouter the route indexes (stand-in).
        RouteIndexes.register();
        ARouter.init(this);
        UserAgentUtil.init(this);
        AccountUtil.init(this);
        Preferences.init(this);
        CoverLoader.get().init(this);
        registerActivityLifecycleCallbacks(new ActivityStack());
        // Consent was given on an earlier start (BootPageActivity stores it).
        if (MMKV.defaultMMKV().decodeBool("open_screen")) {
            initThreadService();
        }
    }

    /**
     * Sets up the SDKs that may only start once the user accepted the privacy terms: the push
     * SDK may collect device data, share and third-party login (UMeng) and the X5 web core start.
     */
    public void initThreadService() {
        JCollectionAuth.setAuth(this, true);
        UMShareAPI.get(this);
        QbSdk.initX5Environment(this, null);
    }

    /** Keeps ActivityManager's list of live activities in step with their lifecycles. */
    private static class ActivityStack implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityManager.getActivityManager().pushActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityManager.getActivityManager().removeActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
