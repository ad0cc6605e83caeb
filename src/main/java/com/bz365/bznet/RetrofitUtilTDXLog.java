/*
 * Holds the Retrofit instance for the log service host. Its OkHttp client adds the common headers
 * and session cookie, captures new session ids and logs traffic, with 20-second timeouts.
 * Responses are parsed by a Gson that writes nulls and reads null or "null" strings as "". Service
 * interfaces made through createCoreApi all share this one client.
 */
package com.bz365.bznet;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtilTDXLog {
    //单例初始化
    private static RetrofitUtilTDXLog ourInstance = new RetrofitUtilTDXLog();
    //超时时长
    private final long DEFAULT_TIMEOUT = 20000;
    /**
     * Rebuilt whenever initRetrofit is called.
     */
    private Retrofit mRetrofit;
    //更改请求方式为Gson
    private Gson gson;
    /**
     * Application 启动页初始化
     */
    private static Context mAppContext;
    /**
     * Executed during class initialization through the static ourInstance field.
     */
    private RetrofitUtilTDXLog() {
        initRetrofit();
    }

    public static RetrofitUtilTDXLog getInstance() {

        // The instance already exists after class load; this branch only covers a null field, with
        // a lock and a second check.
        if (ourInstance == null) {
            synchronized (RetrofitUtilTDXLog.class) {
                if (ourInstance == null) {
                    ourInstance = new RetrofitUtilTDXLog();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Only records the context; a client built before this call keeps the context it was given
     * then.
     */
    public static void init(Context appContext) {
        mAppContext = appContext;
    }
    /**
     * 初始化OK
     */
    private OkHttpClient initHttpClient() {
        // The three interceptors run in this order; connect, write and read timeouts are 20
        // seconds each.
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
        // Relative service paths are appended to this base path, which must end in a slash for
        // Retrofit.
        mRetrofit = new Retrofit.Builder()
                .client(initHttpClient())
                .baseUrl("https://dxlog.insurer.example/dxlog/")
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .build();
    }

    /**
     * Retrofit implements the service interface from its annotations.
     */
    public <T> T createCoreApi(Class<T> cls) {
        return mRetrofit.create(cls);
    }
    /** * 根据需求，对返回的json支持性Gson的特殊处理
     * 支持bean  resp 等转bean */
    public <T> T createBean(Object oject,Class<T> T) {
        // Serializes the object and parses it back as the given class with a default Gson, without
        // the null-string adapters.
        Gson gson=new Gson();
        return gson.fromJson(gson.toJson(oject), T);
    }

    /**
     * 添加GSON 适配器 ，根据需求来
     * @return
     */
    private Gson buildGson() {
        // Made once and reused whenever the Retrofit object is rebuilt.
        if (gson == null) {
            gson = new GsonBuilder()
                    .serializeNulls()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .registerTypeAdapter(String.class, new StringDefultAdapter()).create();
        }
        return gson;
    }

}
