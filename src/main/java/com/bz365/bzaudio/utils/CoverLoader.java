/*
 * A lazily created singleton that returns a lesson's cover bitmap. It reads the file that
 * CoverDownloadUtil writes and keeps decoded bitmaps in an in-memory LRU cache keyed by the cover
 * URL. init must run before loadThumb, because it stores the application context and creates the
 * cache. A lesson with no cover URL, or whose file cannot be decoded, gets the launcher mipmap,
 * which is cached under a fixed key.
 */
package com.bz365.bzaudio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.LruCache;

import com.bz365.bzaudio.R;
import com.bz365.bzaudio.bean.LessonListBean;
import com.bz365.bzutils.FileUtil;
import com.bz365.bzutils.MD5;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CoverLoader {

    /**
     * Cache key for the default cover, since an empty URL cannot serve as its own key.
     */
    private static final String KEY_NULL = "null";
    private Context context;
    // 缓存
    private Map<Type, LruCache<String, Bitmap>> cacheMap;

    public static CoverLoader get() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static CoverLoader instance = new CoverLoader();
    }

    private enum Type {
        THUMB
    }

    private CoverLoader() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        //这里实现LruCache的sizeOf方法
        int maxMemory = (int)(Runtime.getRuntime().maxMemory() / 1024);
        // The budget is one eighth of the VM's maximum heap, in KB. For example, a 256 MB heap
        // gives 262144 KB and a 32768 KB cache; sizeOf also reports KB, so the units match.
        int cacheSize = maxMemory / 8;
        LruCache<String, Bitmap> mImageCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // From KitKat on, the allocation size is used, which can exceed getByteCount when
                // a bitmap sits in a larger reused buffer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    return bitmap.getAllocationByteCount() / 1024;
                } else {
                    return bitmap.getByteCount() / 1024;
                }
            }
        };
        cacheMap = new HashMap<>(3);
        cacheMap.put(Type.THUMB, mImageCache);
    }

    public Bitmap loadThumb(LessonListBean info) {
        return loadCover(info, Type.THUMB);
    }



    /**
     * The order is: an empty key returns the cached or freshly decoded default; a cache hit
     * returns at once; otherwise the file is decoded and only a non-null result is cached. On
     * failure it recurses with null, which takes the empty-key branch, so recursion stops after
     * one level.
     */
    private Bitmap loadCover(LessonListBean info, Type type) {
        String key = getKey(info);
        LruCache<String, Bitmap> cache = cacheMap.get(type);
        if (TextUtils.isEmpty(key)) {
            Bitmap bitmap = cache.get(KEY_NULL);
            if (bitmap != null) {
                return bitmap;
            } else {
                bitmap = getDefaultCover();
                cache.put(KEY_NULL, bitmap);
                return bitmap;
            }
        }
        Bitmap bitmap = cache.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        bitmap = loadCoverByType(info);
        if (bitmap != null) {
            cache.put(key, bitmap);
            return bitmap;
        }
        return loadCover(null, type);
    }

    private String getKey(LessonListBean music) {
        return music == null ? null : music.coverImg;
    }

    private Bitmap getDefaultCover() {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.bzaudio_ic_launch);
    }

    private Bitmap loadCoverByType(LessonListBean music) {
        Bitmap bitmap = null;
        try {
            // Same path rule as CoverDownloadUtil. A missing file makes decodeFile return null,
            // and any exception, such as a URL without a dot, is caught and also gives null.
            bitmap = loadCoverFromFile(FileUtil.getAudioMikAbsPath(context)+File.separator+MD5.getMessageDigest(music.coverImg.getBytes())+music.coverImg.substring(music.coverImg.lastIndexOf(".")));
        }catch (Exception e){
            e.printStackTrace();
        }
        return bitmap;
    }

    private Bitmap loadCoverFromFile(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4, halving each bitmap's cache cost, but
        // drops transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
