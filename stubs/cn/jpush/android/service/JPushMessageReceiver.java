// Stand-in for cn.jpush.android.service.JPushMessageReceiver (JPush push service, not served and
// not rebuilt). With no push service, a broadcast built as below is how a message comes in.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Receives push events and hands each to its callback. A broadcast with the action
 * {@link #ACTION_NOTIFICATION_OPENED} and a {@link NotificationMessage} in the extra
 * {@link #EXTRA_MESSAGE} reaches {@link #onNotifyMessageOpened}.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotifyMessageOpened(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        }
    }

    /** The user opened a notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /** A command sent to the service finished. */
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }
}
