package com.bz365.project.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class LauchWxUtils {

    private static BroadcastReceiver sRefreshReceiver;
    private static IWXAPI sApi;

    /**
     * A given req is reused and its fields are overwritten, otherwise a new one is made. The first
     * call registers one receiver on the application context that re-registers the app, using the
     * most recently passed api, when WeChat sends its refresh broadcast.
     */
    public static WXLaunchMiniProgram.Req loadWx(Activity activity, final IWXAPI mApi, WXLaunchMiniProgram.Req req, String userName, String path) {
        mApi.registerApp("YOUR_WECHAT_APP_ID");
        // 1. 初始化一个WXLaunchMiniProgram.Req对象
        if (req == null){
             req = new WXLaunchMiniProgram.Req();
        }

        sApi = mApi;
        if (sRefreshReceiver == null) {
            sRefreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    sApi.registerApp("YOUR_WECHAT_APP_ID");
                }
            };
            activity.getApplicationContext().registerReceiver(sRefreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
        // 2. 填充req参数
        req.userName = userName;// 要拉起的小程序的原始id
        req.path = path;// 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // 3. 调用api接口发送数据到微信
        mApi.sendReq(req);
        return req;
    }
}
