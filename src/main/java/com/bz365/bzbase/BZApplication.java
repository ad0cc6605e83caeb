package com.bz365.bzbase;

import android.app.Application;
import android.content.Context;

/** The app's Application: the manifest names it; the rest of the tree reaches it through getInstance(). */
public class BZApplication extends Application {
    private static BZApplication instance;

    public static Context getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
