/*
 * Holds a Retrofit instance for a separate conversion-reporting host. Its OkHttp client only logs
 * full traffic through LogUtils and sets a 10-second connect timeout. Unlike the other Retrofit
 * helpers it adds no common headers or session cookie, and it parses JSON with a default Gson.
 */
package com.bz365.bznet;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitYingYongBaoUtil {
    //单例初始化
    private static RetrofitYingYongBaoUtil ourInstance = new RetrofitYingYongBaoUtil();
    //超时时长
    private final long DEFAULT_TIMEOUT = 10000;
    /**
     * Set by initRetrofit from the constructor.
     */
    private Retrofit mRetrofit;

    private RetrofitYingYongBaoUtil() {
        initRetrofit();
    }

    /**
     * Returns the object created when the class loaded; the locked branch runs only if the field
     * is null.
     */
    public static RetrofitYingYongBaoUtil getInstance() {

        if (ourInstance == null) {
            synchronized (RetrofitYingYongBaoUtil.class) {
                if (ourInstance == null) {
                    ourInstance = new RetrofitYingYongBaoUtil();
                }
            }
        }
        return ourInstance;
    }

    /**
     * 初始化OK
     */
    private OkHttpClient initHttpClient() {

        //log拦截器
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        // Each log line from OkHttp goes to LogUtils.d with a fixed prefix.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                LogUtils.d("OkHttp===="+"Message:" + s);
            }
        });
        // BODY level logs request and response lines, headers and bodies.
        loggingInterceptor.setLevel(level);

        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)//超时时间
                .build();
    }

    /**
     * 初始化Retrofit
     */
    public void initRetrofit() {
        // Uses the default GsonConverterFactory, so JSON null strings stay null here.
        mRetrofit = new Retrofit.Builder()
                .client(initHttpClient())
                .baseUrl("https://t.gdt.qq.com/conv/app/YOUR_APP_ID/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T createCoreApi(Class<T> cls) {
        return mRetrofit.create(cls);
    }
    /** * 根据需求，对返回的json支持性Gson的特殊处理
     * 支持bean  resp 等转bean */
    public <T> T createBean(Object oject,Class<T> T) {
        // Copies the object through a JSON round trip into the given class.
        Gson gson=new Gson();
        return gson.fromJson(gson.toJson(oject), T);
    }

}
