package com.bz365.project.util.tiktokutil.cache;

import android.content.Context;

import com.bz365.bzutils.MD5;

import java.io.File;

/**
 * The folder where the video feed keeps preloaded videos, one file per URL.
 */
public class ProxyVideoCacheManager {

    private ProxyVideoCacheManager() {
    }

    static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }

    /** Where the complete video of the URL is (or will be) kept. */
    static File getCacheFile(Context context, String url) {
        return new File(getCacheDir(context), MD5.getMessageDigest(url.getBytes()) + ".mp4");
    }

    /** Deletes every preloaded video. */
    public static void clearAllCache(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
