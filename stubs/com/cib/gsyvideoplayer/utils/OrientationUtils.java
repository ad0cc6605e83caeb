// Stand-in for com.cib.gsyvideoplayer.utils.OrientationUtils (a GSYVideoPlayer fork, not served).
package com.cib.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.cib.gsyvideoplayer.video.NormalGSYVideoPlayer;

/** Turns the screen of a player's activity between portrait and landscape while enabled. */
public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;

    public OrientationUtils(Activity activity, NormalGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Turns the screen to landscape, or back to portrait when it is landscape; only while enabled. */
    public void resolveByClick() {
        if (!enable) {
            return;
        }
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Turns the screen back to portrait. */
    public void backToProtVideo() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Stops turning the screen. */
    public void releaseListener() {
        enable = false;
    }
}
