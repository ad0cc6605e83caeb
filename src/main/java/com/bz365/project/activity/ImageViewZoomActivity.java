/*
 * Shows one image, given by URL, in a zoomable Fresco view and lets the user save it. initView
 * reads the img_url extra and, when it is present, loads it through a controller whose listener
 * resizes the zoom view to the image's final dimensions. Tapping the photo closes the screen. The
 * save button reads the downloaded image back from Fresco's main disk cache, re-encodes it as PNG
 * into a new randomly named file, and asks MediaScanner to index that file, reporting the outcome
 * with a toast.
 */
package com.bz365.project.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzutils.FileUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.util.utils.MediaScanner;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class ImageViewZoomActivity extends BZBaseActivity {

    @BindView(R.id.photoView)
    PhotoDraweeView mPhotoDraweeView;
    /**
     * Set once in initData; loading and saving both depend on it, and saving stops with a toast
     * when it is empty.
     */
    private String img_url;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_imageview_zoom;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_imageview_zoom);
        ButterKnife.bind(this);
        initData();
        initEvent();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    private void initData() {
        img_url = getIntent().getStringExtra("img_url");
        if (!TextUtils.isEmpty(img_url)) {
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setUri(Uri.parse(img_url));
            // Passing the previous controller lets Fresco reuse it for this view instead of
            // starting from nothing.
            builder.setOldController(mPhotoDraweeView.getController());
            builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    // Tells the zoom view the decoded size so its scaling matches the image; the
                    // null check covers a view field cleared by unbind.
                    if (imageInfo != null && mPhotoDraweeView != null) {
                        mPhotoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                }
            });
            mPhotoDraweeView.setController(builder.build());
        } else {
            // With a missing or empty URL nothing is loaded; only this toast appears.
            Toast.makeText(this, "图片获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void initEvent() {
        mPhotoDraweeView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
    }

    // Reads the image from Fresco's main disk cache; null if it is not cached
    private Bitmap returnBitmap(Uri uri) {
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                .getResource(new SimpleCacheKey(uri.toString()));
        if (resource == null) {
            return null;
        }
        File localFile = resource.getFile();
        // BitmapFactory returns null when the cached file cannot be decoded; saveImage skips a
        // null result silently.
        return BitmapFactory.decodeFile(localFile.getPath());
    }


    /**
     * Encodes the bitmap as PNG, writes it to the path FileUtil.getPath returns for a random name,
     * then has MediaScanner scan the file. Any IOException ends in a failure toast.
     */
    private void getFilePath(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtil.showToast(this, "获取图像失败");
            return;
        }
        byte[] bytes;
        try {
            ByteArrayOutputStream baos_compress = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos_compress);
            bytes = baos_compress.toByteArray();
            // A random UUID name means each save creates a new file and never overwrites an
            // earlier one.
            String fileName = UUID.randomUUID().toString() + ".png";
            File file = new File(FileUtil.getPath(this, fileName, 2));
            // The result of createNewFile is ignored; FileOutputStream creates or truncates the
            // file either way.
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream outPut = new FileOutputStream(file);
            try {
                outPut.write(bytes, 0, bytes.length);
            } finally {
                outPut.close();
            }

            MediaScanner mediaScanner = new MediaScanner(this);
            mediaScanner.scanFile(file, "png");
            ToastUtil.showToast(this, "保存图像成功" + file.getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast(this, "保存图像失败");

        }
    }

    @OnClick(R.id.saveImageview)
    public void saveImage() {
        if (TextUtils.isEmpty(img_url)) {
            Toast.makeText(this, "图片获取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmaps = returnBitmap(Uri.parse(img_url));
        // When the image is not in the disk cache, nothing is saved and no message is shown.
        if (bitmaps!=null)
        getFilePath(bitmaps);
    }

}
