package com.bz365.bzshare.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for WeChat share messages.
 */
public class WXUtil {

    private WXUtil() {
    }

    /**
     * The bitmap as JPEG bytes for a message thumbnail (WeChat refuses thumbnails over 32 KB, so
     * JPEG rather than PNG); the bitmap is recycled afterwards when needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
