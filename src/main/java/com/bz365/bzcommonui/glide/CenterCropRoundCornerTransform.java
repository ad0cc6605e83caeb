package com.bz365.bzcommonui.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide transformation that centre-crops the image to the target size and then rounds its corners
 * with a radius in pixels.
 */
public class CenterCropRoundCornerTransform extends MultiTransformation<Bitmap> {

    public CenterCropRoundCornerTransform(int radius) {
        super(new CenterCrop(), new RoundedCorners(radius));
    }
}
