package com.bz365.project.util.utils;

import android.os.SystemClock;
import android.util.SparseArray;

/**
 * Drops repeated taps. A tap is "fast" when it comes within the interval after the last tap that
 * was let through; a fast tap does not move that mark.
 */
public class ButtonClickUtil {

    private static final long DEFAULT_INTERVAL = 1000;

    private static long lastClickTime;
    private static final SparseArray<Long> LAST_CLICK_BY_ID = new SparseArray<>();

    private ButtonClickUtil() {
    }

    /** True for a tap within a second of the last one let through, on any button. */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_INTERVAL);
    }

    /** True for a tap within intervalMillis of the last one let through, on any button. */
    public static synchronized boolean isFastDoubleClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Like isFastDoubleClick, but counted for the one view id only. */
    public static synchronized boolean isFastClick(int viewId, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK_BY_ID.get(viewId);
        if (last != null && now - last < intervalMillis) {
            return true;
        }
        LAST_CLICK_BY_ID.put(viewId, now);
        return false;
    }
}
