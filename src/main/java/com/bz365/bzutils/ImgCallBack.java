/*
 * Single-method callback that hands implementers an ImageView paired with a Bitmap.
 */
package com.bz365.bzutils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片回调
 *
 */
public interface ImgCallBack {
    void resultImgCall(ImageView imageView, Bitmap bitmap);
}
