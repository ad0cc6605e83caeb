package com.bz365.bzutils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts. Each call replaces the toast still showing, so quick repeats do not queue up.
 */
public class ToastUtil {

    private static Toast sToast;

    private ToastUtil() {
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text, Gravity.NO_GRAVITY);
    }

    public static void showToast(Context context, int resId) {
        show(context, context.getString(resId), Gravity.NO_GRAVITY);
    }

    /** The toast in the middle of the screen. */
    public static void showToastCenter(Context context, CharSequence text) {
        show(context, text, Gravity.CENTER);
    }

    private static void show(Context context, CharSequence text, int gravity) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        if (gravity != Gravity.NO_GRAVITY) {
            sToast.setGravity(gravity, 0, 0);
        }
        sToast.show();
    }
}
