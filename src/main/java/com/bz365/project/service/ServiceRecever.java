/*
 * Turns each broadcast it receives into an EventMessage with code 5, posted on the default
 * EventBus for subscribers to handle.
 */
package com.bz365.project.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bz365.bzcommon.EventMessage;

import de.greenrobot.event.EventBus;

public class ServiceRecever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int noReadCount = intent.getIntExtra("noReadCount", 0);
        String url = intent.getStringExtra("content");
        EventBus.getDefault().post(new EventMessage(5));
    }
}
