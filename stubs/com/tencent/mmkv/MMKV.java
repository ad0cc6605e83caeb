// Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV): the served library needs its native
// libmmkv, which has no JVM build. This one keeps the values in SharedPreferences, so they
// survive a restart of the app.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store over the SharedPreferences file "mmkv.default". Values keep the type they were
 * encoded with. {@link #defaultMMKV()} may be called before {@link #initialize(Context)} (static
 * initialisers do): the file is opened at the first read or write, through the context given to
 * initialize or else the running application.
 */
public class MMKV {
    private static final String FILE = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;
    private SharedPreferences preferences;

    private MMKV() {
    }

    /** Remembers the application context and returns the directory the store lives in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    private synchronized SharedPreferences preferences() {
        if (preferences == null) {
            Context context = appContext != null ? appContext : ActivityThread.currentApplication();
            preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public boolean encode(String key, String value) {
        return preferences().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return preferences().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return preferences().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return preferences().edit().putLong(key, value).commit();
    }

    /** Returns null when the key is absent. */
    public String decodeString(String key) {
        return preferences().getString(key, null);
    }

    /** Returns false when the key is absent. */
    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public void remove(String key) {
        removeValueForKey(key);
    }

    public void removeValueForKey(String key) {
        preferences().edit().remove(key).commit();
    }
}
