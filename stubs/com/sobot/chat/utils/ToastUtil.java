// Stand-in for com.sobot.chat.utils.ToastUtil (Sobot customer-service SDK, not served): the toast
// helper the app borrows from it, on android.widget.Toast.
package com.sobot.chat.utils;

import android.content.Context;
import android.widget.Toast;

/** Shows toasts. */
public class ToastUtil {
    private ToastUtil() {
    }

    public static void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
