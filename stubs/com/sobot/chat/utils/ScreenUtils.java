// Stand-in for com.sobot.chat.utils.ScreenUtils (Sobot customer-service SDK, not served): the
// screen helpers the app borrows from it, on Android's display metrics.
package com.sobot.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size and dp conversion. */
public class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /** Converts dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
