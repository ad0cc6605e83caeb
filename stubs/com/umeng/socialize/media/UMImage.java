// Stand-in for com.umeng.socialize.media.UMImage (UMeng share SDK, not served).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** An image to share, given as a bitmap or a URL, with how it is to be compressed. */
public class UMImage extends BaseMediaObject {
    /** How an image is made small enough for the platform. */
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private Bitmap bitmap;
    private String url;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
