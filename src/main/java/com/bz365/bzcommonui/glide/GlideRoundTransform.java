package com.bz365.bzcommonui.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide transformation that rounds the corners of the image as it is, with a radius given in dp
 * (converted with the context's density). Unlike CenterCropRoundCornerTransform it does not crop.
 */
public class GlideRoundTransform extends MultiTransformation<Bitmap> {

    public GlideRoundTransform(Context context, int radiusDp) {
        super(new RoundedCorners(Math.round(radiusDp * context.getResources().getDisplayMetrics().density)));
    }
}
