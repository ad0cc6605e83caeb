package com.bz365.bzutils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and unit conversion from the context's display metrics.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    /** sp to whole pixels, rounded. */
    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)));
    }

    /** Screen width in pixels. */
    public static int getScreenW(Context context) {
        return metrics(context).widthPixels;
    }

    /** Screen height in pixels (the area apps draw in). */
    public static int getScreenH(Context context) {
        return metrics(context).heightPixels;
    }

    /** Same as getScreenW. */
    public static int getScreenWidth(Context context) {
        return getScreenW(context);
    }

    /** The screen's metrics; adapters ask before they have a context (field initialisers). */
    private static DisplayMetrics metrics(Context context) {
        return context == null ? Resources.getSystem().getDisplayMetrics() : context.getResources().getDisplayMetrics();
    }
}
