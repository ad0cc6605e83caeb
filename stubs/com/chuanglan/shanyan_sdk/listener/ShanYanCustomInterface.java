// Stand-in for com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface (ShanYan one-key sign-in
// service, not served and not rebuilt).
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

/** Told that a view the app added to the sign-in page was tapped. */
public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
