// Stand-in for com.umeng.socialize.utils.ShareBoardlistener (UMeng share SDK, not served).
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

/** Told which entry of the share board was tapped. */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform);
}
