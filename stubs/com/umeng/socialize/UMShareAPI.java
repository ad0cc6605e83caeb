// Stand-in for com.umeng.socialize.UMShareAPI (UMeng share and third-party sign-in service, not
// served and not rebuilt): no platform client is installed, so every sign-in request fails.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Third-party sign-in. With no platform client on the device each request reports onStart and
 * then onError to its listener, as the service does for a platform that is not installed.
 */
public class UMShareAPI {
    static final int ACTION_AUTHORIZE = 0;
    static final int ACTION_DELETE = 1;
    static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Always false: no platform client is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_GET_PROFILE, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_DELETE, listener);
    }

    /** No sign-in page is ever opened, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        return new IllegalStateException(platform + " client is not installed");
    }

    private static void fail(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, action, notInstalled(platform));
    }
}
