// Stand-in for android.support.v4.app.ActivityCompat (the old support library, replaced here by
// AndroidX): arouter-api 1.5.2 starts its activities through it. Hands on to androidx.core.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** Starts activities, as androidx.core.app.ActivityCompat does. */
public class ActivityCompat {
    private ActivityCompat() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
