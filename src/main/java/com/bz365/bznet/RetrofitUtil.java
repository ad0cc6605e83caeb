/*
 * Holds one Retrofit instance for the main API. On class load the constructor builds an OkHttp
 * client with the header, session and log interceptors and 20-second timeouts, plus a Gson that
 * writes nulls and reads null strings as empty. createCoreApi turns service interfaces into
 * callable objects, and init stores the context used by the header interceptor.
 */
package com.bz365.bznet;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    //单例初始化
    private static RetrofitUtil ourInstance = new RetrofitUtil();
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
     * Runs while the class initializes, because ourInstance is created in its static field
     * initializer.
     */
    private RetrofitUtil() {
        initRetrofit();
    }

    public static RetrofitUtil getInstance() {

        // ourInstance is set at class load, so this normally returns that object; the locked check
        // creates one only when it is null.
        if (ourInstance == null) {
            synchronized (RetrofitUtil.class) {
                if (ourInstance == null) {
                    ourInstance = new RetrofitUtil();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Stores the context that initHttpClient passes to AddHeaderInterceptor; only clients built
     * after this call receive it, for example by calling initRetrofit again.
     */
    public static void init(Context appContext) {
        mAppContext = appContext;
    }
    /**
     * 初始化OK
     */
    private OkHttpClient initHttpClient() {
        // Interceptors run in the order added: headers go on first, GetHeaderInterceptor sees the
        // response on its way back, and LogInterceptor is innermost. Each timeout is 20000 ms,
        // that is 20 seconds.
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
        // Relative paths in service interfaces resolve against this base URL, which ends in a
        // slash as Retrofit requires.
        mRetrofit = new Retrofit.Builder()
                .client(initHttpClient())
                .baseUrl("https://api.insurer.example/api/")
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .build();
    }

    /**
     * Retrofit builds the implementation of the given interface from its annotations.
     */
    public <T> T createCoreApi(Class<T> cls) {
        return mRetrofit.create(cls);
    }
    /** * 根据需求，对返回的json支持性Gson的特殊处理
     * 支持bean  resp 等转bean */
    public <T> T createBean(Object oject,Class<T> T) {
        // Copies the object by writing it to JSON and reading it back as the given class, with a
        // plain Gson, so the null-string adapters do not apply.
        Gson gson=new Gson();
        return gson.fromJson(gson.toJson(oject), T);
    }

    /**
     * 添加GSON 适配器 ，根据需求来
     * @return
     */
    private Gson buildGson() {
        // Built once and reused on every later initRetrofit call.
        if (gson == null) {
            gson = new GsonBuilder()
                    .serializeNulls()
                    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                    .registerTypeAdapter(String.class, new StringDefultAdapter()).create();
        }
        return gson;
    }
}
