// Stand-in for cn.jpush.android.api.JPushInterface (JPush push service, not served and not
// rebuilt).
package cn.jpush.android.api;

import android.content.Context;

/** Calls into the push service. */
public class JPushInterface {
    private JPushInterface() {
    }

    /** Tells the service a notification was opened, for its statistics; there is no service to tell. */
    public static void reportNotificationOpened(Context context, String msgId, byte romType, String json) {
    }
}
