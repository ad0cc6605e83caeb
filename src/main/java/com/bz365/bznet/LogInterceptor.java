package com.bz365.bznet;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each request and its response (line, headers and body) to logcat under the tag "BZHttp",
 * through OkHttp's HttpLoggingInterceptor.
 */
public class LogInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            Log.d("BZHttp", message);
        }
    }).setLevel(HttpLoggingInterceptor.Level.BODY);

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
