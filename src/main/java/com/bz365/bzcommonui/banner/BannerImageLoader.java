package com.bz365.bzcommonui.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bz365.bzcommonui.R;

/**
 * Makes and fills the pages of a Banner. The default page is a full-size, centre-cropped
 * ImageView with the id img_main; override createImageView for another page layout.
 */
public abstract class BannerImageLoader {

    public View createImageView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_banner_imageview, null);
    }

    /**
     * Shows item (one element of the list given to Banner.update) in view, a page made by
     * createImageView.
     */
    public abstract void displayImage(Context context, Object item, View view);
}
