/*
 * Adds the common headers to every outgoing request: the API version, the channel name, the app
 * signature, the device id, the cid saved in MMKV and the session cookie that GetHeaderInterceptor
 * keeps in ConstantValues.session.
 */
package com.bz365.bznet;

import android.content.Context;

import com.bz365.bzcommon.ConstantValues;
import com.bz365.bzutils.StatisicsUtil;
import com.bz365.bzutils.UserAgentUtil;
import com.bz365.bzutils.Util;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddHeaderInterceptor implements Interceptor {
    /**
     * Passed to Util.getSign to produce the signature header.
     */
    private Context mAppContext;
    public AddHeaderInterceptor(Context appContext){
        this.mAppContext = appContext;
    }
    /**
     * The channel is URL-encoded as UTF-8 so a non-ASCII name fits in a header, and cid falls back
     * to an empty string when MMKV holds none.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        //添加包头，包含公共的一些参数
        Request build = chain.request().newBuilder()
                .addHeader("android-version", "5.3.5")//api版本号
                .addHeader("app-channel", URLEncoder.encode(StatisicsUtil.getChannel(),"UTF-8"))//应用推广渠道名称
                .addHeader("sign", Util.getSign(mAppContext))//应用签名
                .addHeader("imei", UserAgentUtil.getUserAgentUtil().getIMEI())
                .addHeader("cid", MMKV.defaultMMKV().getString("cid",""))
                .addHeader("Cookie",ConstantValues.session)//获取session
                .build();

        // Only the rebuilt request, with the added headers, goes further down the chain.
        return chain.proceed(build);
    }
}
