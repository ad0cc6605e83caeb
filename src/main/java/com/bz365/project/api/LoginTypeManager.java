/*
 * Runs third-party login through the UMeng share SDK in two chained steps. doOauthVerify
 * authorizes the chosen platform, and only on its completion does getPlatformInfo fetch the
 * profile map, which goes to the LoginListener's QQ or WeChat callback. The instance keeps the
 * outcome in loginType and openid for later reads. The constructor obtains the UMShareAPI
 * instance, and the listener passed to it must be non-null by the time a profile arrives.
 */
package com.bz365.project.api;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginTypeManager {

    private Activity mContext;
    private UMShareAPI umShareAPI;
    public final static int ACTION_NORMAL_LOGIN = 2;
    public final static int ACTION_QQ_LOGIN = 4;
    public final static int ACTION_WX_LOGIN = 6;
    /**
     * Stays -1 until the profile step finishes. It then becomes 4 or 6 on success, or 2 when that
     * step errors or is cancelled.
     */
    private int loginType = -1;
    private String openid;
    private LoginListener listener = null;

    public interface LoginListener {
        void doQQLogin(Map<String, String> map);

        void doWXLogin(Map<String, String> map);
    }

    public LoginTypeManager(Activity context, LoginListener listener) {
        this.mContext = context;
        this.listener = listener;
        init();
    }

    private void init() {
        umShareAPI = UMShareAPI.get(mContext);
    }

    public String getOpenid() {
        return openid;
    }

    public UMShareAPI getUmShareAPI() {
        return umShareAPI;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Maps type 4 to QQ and 6 to WEIXIN; any other value leaves the platform null.
     */
    public void doLogin(final int type) {
        SHARE_MEDIA finalPlatform = null;
        if (type == ACTION_QQ_LOGIN) {
            finalPlatform = SHARE_MEDIA.QQ;
        }else if (type == ACTION_WX_LOGIN) {
            finalPlatform = SHARE_MEDIA.WEIXIN;
        }
        // Copied into a final local because finalPlatform is reassigned above, so the anonymous
        // listener cannot capture it.
        final SHARE_MEDIA finalPlatform1 = finalPlatform;
        umShareAPI.doOauthVerify(mContext, finalPlatform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                umShareAPI.getPlatformInfo(mContext, finalPlatform1, new UMAuthListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // The original type argument, not share_media, picks the branch. Only the
                        // QQ branch stores openid, so getOpenid keeps its previous value after a
                        // WeChat login.
                        if (type == ACTION_QQ_LOGIN) {
                            loginType = ACTION_QQ_LOGIN;
                            openid = map.get("openid");
                            listener.doQQLogin(map);
                        }  else if (type == ACTION_WX_LOGIN) {
                            loginType = ACTION_WX_LOGIN;
                            listener.doWXLogin(map);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        loginType = ACTION_NORMAL_LOGIN;
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        loginType = ACTION_NORMAL_LOGIN;
                    }
                });
            }

            // An error or cancellation in the authorization step leaves loginType unchanged,
            // unlike the same events in the profile step.
            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {

            }
        });
    }
}
