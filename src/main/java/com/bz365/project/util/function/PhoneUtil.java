package com.bz365.project.util.function;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls.
 */
public class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * Calls the number. Callers ask for the CALL_PHONE permission first; a number that is empty
     * does nothing.
     */
    public static void doCallPhone(Context context, String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
