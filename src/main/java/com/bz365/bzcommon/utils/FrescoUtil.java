/*
 * Helpers that load images into SimpleDraweeView widgets through the Fresco pipeline. They cover
 * plain, rounded, circular, animated, blurred, cropped and self-sizing display. Each helper builds
 * the view's rounding parameters or a controller around an ImageRequest, and hands it to the view.
 * None of them keeps state between calls. init must run once, before any other helper or any
 * SimpleDraweeView is used, because Fresco has to be initialized before it can build controllers.
 */
package com.bz365.bzcommon.utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.apkfuns.logutils.LogUtils;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoUtil {
    /**
     * Uses the view's default hierarchy and controller. An empty url or a null view returns
     * without touching the view, so the previous image stays on screen.
     */
    public static void setBasePic(String url, SimpleDraweeView draweeView) {
        if (TextUtils.isEmpty(url) || null == draweeView) return;
        draweeView.setImageURI(url);
    }

    public static void setJianPic(String url, SimpleDraweeView draweeView) {
        if (TextUtils.isEmpty(url)) return;
        Uri uri = Uri.parse(url);
        // With progressive rendering, a progressive JPEG is shown in lower-quality passes while it
        // downloads, instead of only once it is complete.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build();
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .build();
        draweeView.setController(mDraweeController);
    }

    public static void setRoundPic(String url, SimpleDraweeView draweeView, float radius) {
        // A border colour of 0 and a width of 0 mean no border, because the border is applied only
        // when width is positive.
        setRoundPic(url, draweeView, radius, 0, 0);
    }

    public static void setRoundPic(String url, SimpleDraweeView draweeView, float radius, int borderColor, float width) {
        if (TextUtils.isEmpty(url) || null == draweeView) return;
        // The parameters start with a zero radius and get the real radius only after the optional
        // border has been set.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0);
        // Bitmap filtering smooths the image when the rounded drawable scales it.
        roundingParams.setPaintFilterBitmap(true);
        if (width > 0) {
            roundingParams.setBorder(borderColor, width);
        }
        roundingParams.setCornersRadius(radius);
        draweeView.getHierarchy().setRoundingParams(roundingParams);
        draweeView.setImageURI(url);
    }

    /**
     * Applies the same rounding as setRoundPic, but shows a local drawable resource instead of
     * loading a url, and has no empty-input guard.
     */
    public static void setRoundPicByImageResource(int resId, SimpleDraweeView draweeView, float radius, int borderColor, float width) {
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0);
        roundingParams.setPaintFilterBitmap(true);
        if (width > 0) {
            roundingParams.setBorder(borderColor, width);
        }
        roundingParams.setCornersRadius(radius);
        draweeView.getHierarchy().setRoundingParams(roundingParams);
        draweeView.setImageResource(resId);
    }

    public static void setRoundParamsPic(String url, SimpleDraweeView draweeView, float leftTop, float rightTop, float leftBottom, float rightBottom) {
        setRoundParamsPic(url, draweeView, leftTop, rightTop, leftBottom, rightBottom, 0, 0);
    }

    public static void setRoundParamsPic(String url, SimpleDraweeView draweeView, float leftTop, float rightTop, float leftBottom, float rightBottom, int borderColor, float width) {
        if (TextUtils.isEmpty(url) || null == draweeView) return;
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0);
        roundingParams.setPaintFilterBitmap(true);
        if (width > 0) {
            roundingParams.setBorder(borderColor, width);
        }
        // Fresco's setCornersRadii takes its radii clockwise (top-left, top-right, bottom-right,
        // bottom-left), so the two bottom arguments are passed in the opposite order from this
        // method's parameters.
        roundingParams.setCornersRadii(leftTop, rightTop, rightBottom, leftBottom);
        draweeView.getHierarchy().setRoundingParams(roundingParams);
        draweeView.setImageURI(url);
    }

    public static void setCirclePic(String url, SimpleDraweeView draweeView) {
        setCirclePic(url, draweeView, 0, 0);
    }

    public static void setCirclePic(String url, SimpleDraweeView draweeView, int borderColor, float width) {
        if (TextUtils.isEmpty(url) || null == draweeView) return;
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0);
        if (width > 0) {
            roundingParams.setBorder(borderColor, width);
        }
        roundingParams.setPaintFilterBitmap(true);
        // Round-as-circle clips to a circle, so the zero corner radius it was built with has no
        // effect.
        roundingParams.setRoundAsCircle(true);
        draweeView.getHierarchy().setRoundingParams(roundingParams);
        draweeView.setImageURI(url);
    }

    //设置动图
    public static void setDongPic(String url, SimpleDraweeView draweeView) {
        if (TextUtils.isEmpty(url) || null == draweeView) return;

        // Passing the old controller lets Fresco reuse it. Auto-play starts an animated image as
        // soon as it is set, and a failed load can be retried by tapping the view.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setTapToRetryEnabled(true)
                .setAutoPlayAnimations(true)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(controller);
    }

    public static void setUrlBlur(String url, SimpleDraweeView draweeView, int iterations, int blurRadius) {
        if (TextUtils.isEmpty(url) || null == draweeView) return;
        // The box blur runs on the decoded bitmap before it is shown. More iterations or a larger
        // radius give a stronger blur and cost more work per image.
        IterativeBoxBlurPostProcessor iterativeBoxBlurPostProcessor = new IterativeBoxBlurPostProcessor(iterations, blurRadius);

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(iterativeBoxBlurPostProcessor)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .build();
        draweeView.setController(controller);
    }

    /**
     * 初始化Fresco
     *
     * @param context 上下文，使用 application的
     */
    public static void init(Application context) {

        // 修改图片的缓存地址
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                // 修改自定义缓存图片的文件夹的名称为 frescoimage
                .setBaseDirectoryName("frescoimage")
                // 修改自定义缓存图片的文件夹的路径为应用的缓存目录
                .setBaseDirectoryPath(context.getCacheDir())
                .build();

        // The disk cache is placed under the app's cache directory in a folder named frescoimage,
        // so the system may clear it along with the rest of the app cache.
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                // 修改默认地址使用自定义地址
                .setMainDiskCacheConfig(diskCacheConfig)
                .build());
    }

    /**
     * 剪切
     */
    public static FrescoCutProcess getProcess(float x, float y, float w, float h) {
        return new FrescoCutProcess(x, y, w, h);
    }

    //自定义剪切图片
    public static void cutPic(BasePostprocessor process, Uri uri, SimpleDraweeView image) {
        // Runs any caller-supplied postprocessor on the decoded image. Unlike the other helpers,
        // the old controller is not handed over for reuse.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setPostprocessor(process)
                .build();
        // The cast relies on Fresco's default controller builder producing a
        // PipelineDraweeController.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request)
                .build();
        image.setController(controller);
    }

    /**
     * 重写后处理类<br>
     * 用于动态剪切框
     */
    public static void getCutedPic(final SimpleDraweeView image, String url, final int showWidth, final int showHeight, final int cutWidth, final int cutHeight) {

        //重写后处理类
        BasePostprocessor process = new BasePostprocessor() {
            /**
             * @param source 原图bitmap原数据
             * @param bitmapFactory 我们往这里写数据的工厂
             */
            @Override
            public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
                //创建新的bitmap引用用于显示
                CloseableReference<Bitmap> result = bitmapFactory.createBitmap(showWidth, showHeight);
                //定义坐标偏移量
                int xOffSet = source.getWidth() - cutWidth;
                // The offsets anchor the copied block at (source width minus cutWidth, source
                // height minus cutHeight). For example, a 500x400 source with cutWidth 300 and
                // cutHeight 200 gives offsets (200, 200), so output pixel (0,0) comes from source
                // pixel (200,200).
                int yOffSet = source.getHeight() - cutHeight;
                try {
                    //拿到目标图片的数据结构
                    Bitmap des = result.get();
                    //逐个像素匹配
                    for (int x = 0; x < showWidth; x++) {
                        // Copies one pixel at a time through getPixel and setPixel, so the work
                        // grows with showWidth times showHeight.
                        for (int y = 0; y < showHeight; y++) {
                            //新图的像素为老图的像素+偏移量
                            des.setPixel(x, y, source.getPixel(xOffSet + x, yOffSet + y));
                        }
                    }
                    //然后返回新的bitmap引用就好
                    return CloseableReference.cloneOrNull(result);
                } finally {
                    // The clone returned above holds its own reference. Closing the local one here
                    // leaves that clone as the only owner, and it also releases the new bitmap if
                    // the copy throws.
                    CloseableReference.closeSafely(result);
                }
            }
        };

        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(process)
                .build();
        // Retry on tap and reuse of the old controller work as in setDongPic.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(image.getController())
                .setTapToRetryEnabled(true)
                .build();
        image.setController(controller);
    }

    private void adjustSdv(SimpleDraweeView simpleDraweeView, int screenWidith, int screenHeight) {

    }

    /**
     * Loads the url, and once the final image is known, resizes the view to fit inside maxWidth x
     * maxHeight while keeping the image's aspect ratio.
     */
    public static void autoSizePic(final SimpleDraweeView final_simpleDraweeView, final String vpicUrl, final int maxWidth, final int maxHeight, int imageItemHeight) {

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(final_simpleDraweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                        int width = imageInfo.getWidth();
                        int height = imageInfo.getHeight();
                        double j = Double.parseDouble(width + "");
                        double j0 = Double.parseDouble(maxWidth + "");
                        double j1 = Double.parseDouble(height + "");
                        double j2 = Double.parseDouble(maxHeight + "");
                        // Both ratios compare the image to the display box. The larger ratio is
                        // the dimension that overflows more, so that dimension decides the scale.
                        double d = j / j0;// 图片宽 / 区域宽
                        double d1 = j1 / j2;// 图片高 / 区域高
                        LogUtils.e("autoSizePic 获取的图片宽高 width= " + width + "  height=  " + height + "   vpicUrl+  " + vpicUrl);
                        LogUtils.e("autoSizePic 手机图片展示区域最大宽高  maxWidth= " + maxWidth + "  maxHeight=  " + maxHeight);
                        LogUtils.e("autoSizePic  图片宽：区域宽 proportionW= " + d + " 图片搞：区域高： proportionH=  " + d1);

                        ViewGroup.LayoutParams lp = final_simpleDraweeView.getLayoutParams();
                        // Example with a 300x400 box: a 600x1200 image gives d=2 and d1=3, so the
                        // width becomes 600/3=200 and the height 400. A 900x600 image gives d=3
                        // and d1=1.5, so the width becomes 300 and the height 600/3=200.
                        if (d1 > d) {// 图片太高了
                            lp.width = (int) (width / d1);
                            lp.height = maxHeight;
                        } else {
                            lp.width = maxWidth;
                            lp.height = (int) (height / d);
                        }

                        LogUtils.e("autoSizePic   转化后width=  " + lp.width + "   转化后height=" + lp.height);
                        // Setting the layout params again is what makes the view re-measure at the
                        // new size.
                        final_simpleDraweeView.setLayoutParams(lp);
                    }
                })
                .setUri(Uri.parse(vpicUrl))
                .build();
        final_simpleDraweeView.setController(controller);
    }
}
