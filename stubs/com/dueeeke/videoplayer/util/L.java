// Stand-in for com.dueeeke.videoplayer.util.L (DKVideoPlayer, not served): its log helper, on
// android.util.Log.
package com.dueeeke.videoplayer.util;

import android.util.Log;

/** Player log lines under the tag "DKPlayer". */
public class L {
    private L() {
    }

    public static void i(String msg) {
        Log.i("DKPlayer", msg);
    }
}
