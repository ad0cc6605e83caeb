/*
 * Implements PictureSelector's image loading with Glide through one shared instance. Thumbnails
 * and GIFs go straight into the ImageView, with fixed decode sizes for the thumbnails. Both
 * preview overloads funnel into loadPreview, which decodes a Bitmap once, then picks the
 * long-image view or the plain ImageView to show it. It reports loading to an optional callback.
 */
package com.bz365.project.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done by Glide: grid and folder thumbnails, GIFs, and previews,
 * where a very tall image goes to the long-image view so it can be scrolled at full width.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily by createGlideEngine. The engine holds no per-call state, so one instance
     * serves every caller.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // Double-checked creation: the outer test skips the lock once an instance exists. The
        // inner test stops two threads that both passed the outer test from each creating one.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        loadPreview(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Same path as the overload above, but with no callback, so loading is not reported.
        loadPreview(context, url, imageView, longImageView, null);
    }

    /** Decodes the preview once and shows it in the long-image view or the plain one. */
    private void loadPreview(Context context, String url, final ImageView imageView,
                             final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // Loads as a Bitmap because its width and height are needed before choosing a view. The
        // target is bound to imageView, so a later load into that view replaces this request.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // With no long-image view, every image goes to imageView. Otherwise
                // MediaUtils.isLongImg decides from the bitmap's size whether it needs the
                // scrolling view.
                boolean longImage = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImage) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    // cachedBitmap hands over the bitmap Glide decoded. The ImageViewState gives
                    // scale 0, centre point (0, 0) and orientation 0 as the starting state.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    // Hidden in case this preview pair showed a long image from an earlier load.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The loading indicator is hidden on failure too; no error image is set.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Left empty, so clearing the request does not blank the view.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers decode at 180x180 and are centre-cropped before the 8-pixel corner
        // rounding, so the corners fall on the cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells decode at 200x200 rather than full size, which keeps the grid's memory use
        // low.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
