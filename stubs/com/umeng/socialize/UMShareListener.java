// Stand-in for com.umeng.socialize.UMShareListener (UMeng share SDK, not served).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Told how a share goes. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
