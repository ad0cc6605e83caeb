// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (UMeng share SDK, not served): the platforms
// the app shares to or signs in with.
package com.umeng.socialize.bean;

/** A share or sign-in platform. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE
}
