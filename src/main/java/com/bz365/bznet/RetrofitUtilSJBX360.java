/*
 * Holds the Retrofit instance for a second API host, with the same setup as the main client. That
 * setup has header, session and log interceptors, 20-second connect, read and write timeouts, and
 * a Gson that writes nulls and reads null strings as empty. The static session in ConstantValues
 * is shared with the other clients, so a session set by one host is sent to this one.
 */
package com.bz365.bznet;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 其他域名接口
 *
 */
public class RetrofitUtilSJBX360 {
    //单例初始化
    private static RetrofitUtilSJBX360 ourInstance = new RetrofitUtilSJBX360();
    //超时时长
    private final long DEFAULT_TIMEOUT = 20000;
    /**
     * Replaced each time initRetrofit runs.
     */
    private Retrofit mRetrofit;
    //更改请求方式为Gson
    private Gson gson;
    /**
     * Application 启动页初始化
     */
    private static Context mAppContext;
    /**
     * Called from the static field initializer, so it runs when the class is first used.
     */
    private RetrofitUtilSJBX360() {
        initRetrofit();
    }

    public static RetrofitUtilSJBX360 getInstance() {

        // Normally returns the object created at class load; the locked branch creates one only if
        // the field is null.
        if (ourInstance == null) {
            synchronized (RetrofitUtilSJBX360.class) {
                if (ourInstance == null) {
                    ourInstance = new RetrofitUtilSJBX360();
                }
            }
        }
        return ourInstance;
    }

    /**
     * The stored context reaches AddHeaderInterceptor only in clients built after this call, such
     * as one from a fresh initRetrofit.
     */
    public static void init(Context appContext) {
        mAppContext = appContext;
    }
    /**
     * 初始化OK
     */
    private OkHttpClient initHttpClient() {
        // Headers are added before GetHeaderInterceptor and LogInterceptor see the request;
        // timeouts are 20000 ms each.
        return new OkHttpClient.Builder()
                .addInterceptor(new AddHeaderInterceptor(mAppContext))
                .addInterceptor(new GetHeaderInterceptor())
                .addInterceptor(new LogInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)//超时时间
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * 初始化Retrofit
     */
    public void initRetrofit() {
        // Service paths resolve relative to this base URL; Retrofit requires it to end in a slash.
        mRetrofit = new Retrofit.Builder()
                .client(initHttpClient())
                .baseUrl("https://api.partner.example/api/")
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .build();
    }

    /**
     * Returns a Retrofit-generated implementation of the given service interface.
     */
    public <T> T createCoreApi(Class<T> cls) {
        return mRetrofit.create(cls);
    }
    /** * 根据需求，对返回的json支持性Gson的特殊处理
     * 支持bean  resp 等转bean */
    public <T> T createBean(Object oject,Class<T> T) {
        // Converts by a JSON round trip with a default Gson, so the empty-string rules here do not
        // apply.
        Gson gson=new Gson();
        return gson.fromJson(gson.toJson(oject), T);
    }

    /**
     * 添加GSON 适配器 ，根据需求来
     * @return
     */
    private Gson buildGson() {
        // Created on first use and kept for later rebuilds.
        if (gson == null) {
            gson = new GsonBuilder()
                    .serializeNulls()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .registerTypeAdapter(String.class, new StringDefultAdapter()).create();
        }
        return gson;
    }

}
