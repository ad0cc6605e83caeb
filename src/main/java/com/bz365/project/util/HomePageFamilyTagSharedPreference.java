/*
 * Keeps home-page family-tag data in a private SharedPreferences file named homepage.family,
 * reached through one lazily created instance. put and the typed getters store strings and
 * primitives under the matching Android type. saveObj and getObj store a Serializable object as a
 * Base64 string of its Java serialization, and remove deletes a key. Every method opens the same
 * file from the application context taken when the instance is built, and writes use apply, so
 * memory updates at once and disk later.
 */
package com.bz365.project.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzutils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 首页家庭成员信息的SP存储。
 */
public class HomePageFamilyTagSharedPreference{
    private HomePageFamilyTagSharedPreference() {}

    private static final String FILE_NAME = "homepage.family";

    /**
     * Created on the first getInstance call while holding the class lock, so two concurrent first
     * calls still share one instance.
     */
    private static HomePageFamilyTagSharedPreference spUtile;

    private final Context mAppContext;

    public static HomePageFamilyTagSharedPreference getInstance() {
        synchronized (HomePageFamilyTagSharedPreference .class) {
            if (spUtile == null) {
                spUtile = new HomePageFamilyTagSharedPreference ();
            }
        }
        return spUtile;
    }

    {
        // Runs before the private constructor body, so BZApplication must already be set up when
        // getInstance is first called.
        mAppContext = BZApplication.getInstance().getApplicationContext();
    }

    /**
     * The runtime type of pValue picks the editor method, so put(k, 5) stores an int, while put(k,
     * 5.0) stores the string "5.0" because Double falls to the toString branch; pValue must not be
     * null, since that branch calls toString on it.
     */
    public void put(String pKey, Object pValue) {
        SharedPreferences sp = mAppContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (pValue instanceof String) {
            editor.putString(pKey, (String) pValue);
        } else if (pValue instanceof Integer) {
            editor.putInt(pKey, (Integer) pValue);
        } else if (pValue instanceof Boolean) {
            editor.putBoolean(pKey, (Boolean) pValue);
        } else if (pValue instanceof Float) {
            editor.putFloat(pKey, (Float) pValue);
        } else if (pValue instanceof Long) {
            editor.putLong(pKey, (Long) pValue);
        } else {
            editor.putString(pKey, pValue.toString());
        }
        editor.apply();
    }

    /**
     * The type of pDefault picks the getter, so it must match the type the key was stored with, or
     * SharedPreferences throws ClassCastException; a default of any other type, null included,
     * comes back without reading the file.
     */
    private Object get(String pKey, Object pDefault) {
        SharedPreferences sp = mAppContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (pDefault instanceof String) {
            return sp.getString(pKey, (String) pDefault);
        } else if (pDefault instanceof Integer) {
            return sp.getInt(pKey, (Integer) pDefault);
        } else if (pDefault instanceof Boolean) {
            return sp.getBoolean(pKey, (Boolean) pDefault);
        } else if (pDefault instanceof Float) {
            return sp.getFloat(pKey, (Float) pDefault);
        } else if (pDefault instanceof Long) {
            return sp.getLong(pKey, (Long) pDefault);
        } else {
            return pDefault;
        }
    }

    /**
     * pDefault must be an Integer, because any other default comes back as its own type and the
     * cast to int then throws.
     */
    public int getInt(String pKey, Object pDefault) {
        return (int) get(pKey, pDefault);
    }

    public float getFloat(String pKey, Object pDefault) {
        return (float) get(pKey, pDefault);
    }

    public Long getLong(String pKey, Object pDefault) {
        return (Long) get(pKey, pDefault);
    }

    public boolean getBoolean(String pKey, boolean pDefault) {
        return (boolean) get(pKey, pDefault);
    }

    public String getString(String pKey, String pDefault) {
        return (String) get(pKey, pDefault);
    }

    /**
     * 存储对象数据（序列化后以Base64字符串保存）。
     */
    public void saveObj(String key, Object obj) {
        SharedPreferences sp = mAppContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        ByteArrayOutputStream byteArrayOutputStream = null;
        String str = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // obj must be Serializable; otherwise writeObject throws NotSerializableException, an
            // IOException, which is caught, so nothing is stored and any earlier value stays.
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            // Closing flushes the object stream's buffered bytes into the byte array before
            // toByteArray reads it.
            objectOutputStream.close();
            str = Base64.encodeToString(byteArrayOutputStream.toByteArray(),
                    Base64.DEFAULT);
            sp.edit().putString(key, str).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is missing or empty or deserialization throws; callers cast the
     * result back to the type they saved.
     */
    public Object getObj(String key) {
        SharedPreferences sp = mAppContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        Object result = null;
        String str = sp.getString(key, null);
        if (StringUtil.isEmpty(str))
            return result;
        // Decodes with the same DEFAULT flag saveObj encoded with, so the line breaks that
        // encoding inserts are accepted.
        byte[] mobileBytes = Base64.decode(str.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                mobileBytes);
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(
                    byteArrayInputStream);
            result = objectInputStream.readObject();
            objectInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void remove(String key) {
        SharedPreferences sp = mAppContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().remove(key).apply();
    }
}
