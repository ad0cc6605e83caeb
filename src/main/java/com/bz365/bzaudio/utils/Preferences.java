/*
 * Static wrapper over the app's default SharedPreferences that keeps the last playback position
 * and the last played lesson id. init must be called first; it keeps the application context,
 * through which every read and write fetches the preferences. Reads return 0 for a key that was
 * never saved.
 */
package com.bz365.bzaudio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * SP配置管理
 */
public class Preferences {

    private static final String CURRENT_POSITION = "current_position";	// 播放进度
    private static final String PLAY_POSITION = "play_position";
    private static final String LASTLEARN_LESSON_ID = "lastLearn_lessonId";
    /**
     * Application context, so a passed Activity is not kept alive by this static field.
     */
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(sContext);
    }

    public static void saveLastPlayingProgress(long position) {
        saveLong(CURRENT_POSITION, position);
    }

    public static long getLastPlayingProgress() {
        return getLong(CURRENT_POSITION, 0L);
    }

    public static void saveLastPlayingLessonId(int lessonId) {
        saveInt(LASTLEARN_LESSON_ID, lessonId);
    }

    public static int getLastPlayingLessonId() {
        return getInt(LASTLEARN_LESSON_ID, 0);
    }

    private static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    private static void saveInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        getPreferences().edit().putInt(key, value).apply();
    }

    private static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    private static void saveLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

}
