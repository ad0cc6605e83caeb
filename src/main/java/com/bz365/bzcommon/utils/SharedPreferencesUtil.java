package com.bz365.bzcommon.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.bz365.bzbase.BZApplication;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * Objects stored in the app's SharedPreferences as Base64 of their Java serialization. Used to
 * read the user info that versions before MMKV kept there.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "share_data";

    private SharedPreferencesUtil() {
    }

    /** The object saved under key, or null when none is saved or it cannot be read back. */
    public static Object getObj(String key) {
        SharedPreferences sp = BZApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String str = sp.getString(key, null);
        if (str == null || str.isEmpty()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
