package com.bz365.bzutils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache of Serializable objects in the app's cache folder, one file per key. An
 * entry may carry a lifetime in seconds; once it has passed, the entry reads as absent and its
 * file is deleted.
 */
public class ACacheUtil {

    private static final Map<String, ACacheUtil> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACacheUtil(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /** The cache under the context's cache folder; every context of the app gets the same one. */
    public static ACacheUtil get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACacheUtil cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACacheUtil(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /** Stores the value with no expiry. */
    public void put(String key, Serializable value) {
        write(key, value, -1L);
    }

    /** Stores the value for saveTime seconds. */
    public void put(String key, Serializable value, int saveTime) {
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    /** The stored value, or null when absent, expired or unreadable. */
    public synchronized Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            long deadline = in.readLong();
            if (deadline >= 0 && System.currentTimeMillis() > deadline) {
                in.close();
                file.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    public synchronized void remove(String key) {
        file(key).delete();
    }

    /** Deletes every entry. */
    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private synchronized void write(String key, Serializable value, long deadline) {
        cacheDir.mkdirs();
        File file = file(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeLong(deadline);
            out.writeObject(value);
        } catch (Exception e) {
            file.delete();
        }
    }

    private File file(String key) {
        return new File(cacheDir, MD5.getMessageDigest(key.getBytes()));
    }
}
