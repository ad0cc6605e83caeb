// Stand-in for cn.jiguang.api.utils.JCollectionAuth (JPush core, not served and not rebuilt).
package cn.jiguang.api.utils;

import android.content.Context;

/** Whether the user allows the push SDK to collect device data. */
public class JCollectionAuth {
    private JCollectionAuth() {
    }

    /** There is no push SDK to collect anything, so the answer is only taken. */
    public static void setAuth(Context context, boolean auth) {
    }
}
