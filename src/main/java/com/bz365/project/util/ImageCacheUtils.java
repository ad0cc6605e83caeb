/*
 * Fetches an image URL through Glide's disk cache and returns the cached local file, blocking the
 * calling thread until it is ready; any failure is printed and yields null.
 */
package com.bz365.project.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

public class ImageCacheUtils {
    public static File getCacheFileTo4x(Context context, String url) {
        try {
            return Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same result through the downloadOnly(width, height) request form.
     */
    public static File getCacheFileTo3x(Context context, String url) {
        try {
          return Glide.with(context).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
