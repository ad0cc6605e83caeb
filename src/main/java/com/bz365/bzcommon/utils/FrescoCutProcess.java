package com.bz365.bzcommon.utils;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * The postprocessor of FrescoUtil.getProcess / cutPic: cuts the rectangle at (x, y) of size w x h,
 * in pixels of the loaded picture, out of it.
 */
public class FrescoCutProcess extends BasePostprocessor {
    private final float x;
    private final float y;
    private final float w;
    private final float h;

    public FrescoCutProcess(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
        return bitmapFactory.createBitmap(source, (int) x, (int) y, (int) w, (int) h);
    }
}
