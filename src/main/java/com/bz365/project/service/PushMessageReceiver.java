/*
 * Handles taps on JPush notifications. It turns the opened notification into a TransmittedBean,
 * saves it as JSON in the default MMKV store and sets the saved push status. It then opens
 * NewQuickLoginActivity when LoginFlagUtil says login is forced or the bean's jumpFlag needs it;
 * otherwise it passes the bean to JpushBroadcastReceiverEventUtil to start the target screen. Any
 * exception in this flow is caught and printed, so the receiver does not crash.
 */
package com.bz365.project.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.bz365.bzcommon.bean.TransmittedBean;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.util.LoginFlagUtil;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    //打开通知
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "onNotifyMessageOpened    " + message.toString());
        try {
            TransmittedBean transmittedBean = getExtraData(message);
            String string = new Gson().toJson(transmittedBean);
            // The bean is saved before the login check, so it is stored in both branches.
            MMKV.defaultMMKV().encode("jpushBean_5.3", string);
            SaveInfoUtil.saveJpushStatus(true);
            if (LoginFlagUtil.isForcedLogin() || LoginFlagUtil.isNeedLogin(transmittedBean.getJumpFlag())) {
                Intent intent = new Intent(context.getApplicationContext(), NewQuickLoginActivity.class);
                // Starting an activity from a non-activity context requires the new-task flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                JpushBroadcastReceiverEventUtil.getInstance().startActivity(transmittedBean, context,true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the title, message id and content, then copies each optional extras key only if it is
     * present; a null message gives an empty bean. If the extras text is not valid JSON, the
     * constructor throws before any setter runs, so every field stays unset. A non-numeric
     * jumpFlag throws only after the other fields have been copied.
     */
    private TransmittedBean getExtraData(NotificationMessage message) {
        TransmittedBean bean = new TransmittedBean();
        if (message != null) {
            try {
                JSONObject extrasJson = new JSONObject(message.notificationExtras);
                bean.setTitle(message.notificationTitle);
                bean.setMsgId(message.msgId);
                bean.setContent(message.notificationContent);
                if (extrasJson.has("targetUrl")) {
                    String targetUrl = extrasJson.getString("targetUrl");
                    bean.setTargetUrl(targetUrl);
                }
                if (extrasJson.has("categroyId")) {
                    String categroyId = extrasJson.getString("categroyId");
                    bean.setCategroyId(categroyId);
                }
                if (extrasJson.has("shareKey")) {
                    String shareKey = extrasJson.getString("shareKey");
                    bean.setShareKey(shareKey);
                }
                if (extrasJson.has("templateId")) {
                    String templateId = extrasJson.getString("templateId");
                    bean.setTemplateId(templateId);
                }
                if (extrasJson.has("jumpFlag")) {
                    int jumpFlag = extrasJson.getInt("jumpFlag");
                    bean.setJumpFlag(jumpFlag);
                }
            } catch (JSONException exception) {
                Log.e(TAG, "Get message extra JSON error!");
            }
        }
        return bean;
    }

    //接收命令操作结果
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }
}
