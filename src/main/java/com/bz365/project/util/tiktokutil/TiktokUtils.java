package com.bz365.project.util.tiktokutil;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View helpers of the video feed, whose one player view moves from page to page.
 */
public class TiktokUtils {

    private TiktokUtils() {
    }

    /** Detaches the view from its parent, if it has one, so it can be added elsewhere. */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
