package com.bz365.project.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * Tells PictureSelector where Glide keeps the file of a network image, fetching it into Glide's
 * disk cache first when it is not there yet.
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    /** The cached file's path; "" when the image cannot be fetched. Blocks: call off the UI thread. */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
