// Stand-in for com.umeng.socialize.ShareAction (UMeng share service, not served and not rebuilt):
// no platform client is installed, so every share fails.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/** One share: a platform, a piece of media and a listener, sent by {@link #share()}. */
public class ShareAction {
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Reports onStart and then onError to the listener: the platform's client is not installed. */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, UMShareAPI.notInstalled(platform));
        }
    }
}
