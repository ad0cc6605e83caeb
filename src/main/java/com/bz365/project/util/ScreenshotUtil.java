/*
 * Renders views into bitmaps and saves bitmaps to the photo gallery. The shot methods size a
 * bitmap from the view's measured or laid-out size, fill it white where needed and draw the view
 * onto a Canvas; viewSaveToImage chains a fixed-size layout, viewConversionBitmap and saveBitmap.
 * saveBitmap writes a JPEG through MediaStore via saveSignImage on API 29 and above, and below
 * that to a file under DCIM followed by a media scan broadcast, showing a toast on failure and,
 * when asked, on success.
 */
package com.bz365.project.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.util.AndroidQTransformUtilsOnAPP;
import com.bz365.bzutils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class ScreenshotUtil {

    /**
     * 保存view为图片
     */
    public static Bitmap viewShot(View v) {

        if (null == v) {
            return null;
        }
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        // An unspecified spec measures the view's natural size. A zero measured width or height,
        // or a zero laid-out width, returns null.
        int ws = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(ws, ws);
        if (v.getMeasuredWidth() <= 0 || v.getMeasuredHeight() <= 0 || v.getWidth() <= 0) {
            LogUtils.e("ImageUtils.viewShot size error");
            return null;
        }
        Bitmap b;
        try {
            LogUtils.e("----------------" + v.getWidth() + "-------" + v.getMeasuredWidth());

            // Width comes from the current layout and height from the unconstrained measure, so
            // content taller than the view is included. RGB_565 uses 2 bytes per pixel, e.g. 1080
            // × 3000 needs about 6.5 MB.
            b = Bitmap.createBitmap(v.getWidth(), v.getMeasuredHeight(), Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            // After an OutOfMemoryError a collection is requested and the allocation is tried once
            // more; a second failure returns null.
            System.gc();
            try {
                b = Bitmap.createBitmap(v.getWidth(), v.getMeasuredHeight(), Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError error) {
                LogUtils.e("ImageUtils.viewShot error", error);
                return null;
            }
        }

        Canvas c = new Canvas(b);
        // RGB_565 has no alpha, so the white fill gives transparent parts of the view a white
        // background.
        c.drawColor(Color.WHITE);
        // Laying the view out at the measured height lets draw cover the whole measured content;
        // the view keeps these bounds until its parent lays it out again.
        v.layout(0, 0, v.getWidth(), v.getMeasuredHeight());
        Paint p = new Paint();
        c.drawBitmap(b, 0, b.getHeight(), p);
        v.draw(c);

        return b;
    }

    /**
     * 保存scrollview为图
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        // The bitmap height is the sum of the children's current heights, e.g. one child of 2400
        // px gives scrollView.getWidth() × 2400. With no children, or children not yet laid out, h
        // is 0 and Bitmap.createBitmap throws IllegalArgumentException.
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // The white background set here stays on each child after the shot.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Same steps as shotScrollView, for a NestedScrollView.
     */
    public static Bitmap shotNestedScrollView(NestedScrollView nestedScrollView) {
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getHeight();
            nestedScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));

        }
        bitmap = Bitmap.createBitmap(nestedScrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        nestedScrollView.draw(canvas);
        return bitmap;
    }


    /**
     * 截屏
     *
     * @param activity
     * @return 截屏图片保存路径
     */
    public static String shotScrennView(Activity activity) {
        // A null activity is logged and returns null; otherwise the whole window's decor view is
        // captured from its drawing cache.
        if (activity == null) {
            LogUtils.e("screenShot--->activity is null");
            return null;
        }
        View view = activity.getWindow().getDecorView();
        //设置是否可以进行绘图缓存
        view.setDrawingCacheEnabled(true);
        //如果绘图缓存无法，强制构建绘图缓存
        view.buildDrawingCache();
        //将缓存内容保存为图片
        String filePath = AndroidQTransformUtilsOnAPP.copyPathToAndroidQ(activity, "", view.getDrawingCache(), 0);
        LogUtils.e("screenShot--->filePath is " + filePath);
        //释放绘图缓存，避免出现重复的图层
        view.destroyDrawingCache();
        return filePath;
    }


    /**
     * 根据xml布局文件生成bitmap位图,并将位图保存到本地相册
     * (根据xml布局文件,生成view,并设置view宽高,保存为bitmap)
     *
     * @param mActivity 上下文
     * @param view      layout文件每条信息item
     * @param width     item信息宽度
     * @param height    item信息高度
     */
    public static void viewSaveToImage(Activity mActivity, View view, int width, int height) {
        // The first layout gives the view the requested bounds; the exact measure and second
        // layout then size its children to width × height, which viewConversionBitmap reads back
        // through getWidth and getHeight.
        view.layout(0, 0, width, height);

    /* 整个View的大小 参数是左上角 和右下角的坐标 */

        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),

                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    /* 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行View的重新布局,，不过只是会传递参数 */
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
    /* 获取bitmap */
        Bitmap bmp = viewConversionBitmap(view);
    /* 保存图片到相册 */

        com.bz365.project.util.ScreenshotUtil.saveBitmap(mActivity, bmp, true);
        view.destroyDrawingCache();
    }

    /* 将View转换成Bitmap */

    public static Bitmap viewConversionBitmap(View v) {

        // Uses the view's current size; a width or height of 0 makes Bitmap.createBitmap throw
        // IllegalArgumentException.
        int w = v.getWidth();

        int h = v.getHeight();

        // ARGB_4444 keeps transparency at 2 bytes per pixel, 4 bits per channel.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);

        Canvas c = new Canvas(bmp);

        c.drawColor(Color.WHITE);

      /*如果不设置canvas画布为白色，则生成透明 */

        v.layout(0, 0, w, h);

        v.draw(c);

        return bmp;

    }

    /**
     * 根据xml布局文件生成bitmap位图,并将位图保存到本地相册
     * (根据xml布局文件,生成view,并设置view宽高,保存为bitmap)
     *
     * @param v      layout文件每条信息item
     * @param width  item信息宽度
     * @param height item信息高度
     * @return bitmap
     */
    public static Bitmap viewBitmapAbWh(View v, int width, int height) {

    /* 整个View的大小 参数是左上角 和右下角的坐标 */
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // EXACTLY specs force width × height regardless of layout params, and layout applies them
        // so getWidth and getHeight below match.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

         /* 当然，measure完后，并不会实际改变View的尺寸，需要调用View.layout方法去进行View的重新布局 */

        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        // ARGB_8888 takes 4 bytes per pixel, e.g. 750 × 1334 needs 4,002,000 bytes.
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        //如果不设置canvas画布为白色，则生成透明
        v.draw(c);
        return bmp;

    }

    public static void saveBitmap(Activity mActivity, Bitmap bitmap,
                                  boolean isSaveSuccessTip) {
        String mBrand = Build.BRAND;
        // A random UUID name keeps each saved image from clashing with an earlier one.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        if (bitmap == null) {
            ToastUtil.showToast(mActivity, "保存失败");
            return;
        }
        String file = "";
        // "xiaomi" must match exactly while Huawei matches in any case; both go to DCIM/Camera and
        // other brands to DCIM itself. This path is used only below API 29.
        if (mBrand.equals("xiaomi")) { // 小米手机
            file = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;

        } else if (mBrand.equalsIgnoreCase("Huawei")) {
            file = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;

        } else {
            file = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }
        // On API 29 and above, the MediaStore path is used. The failure toast appears when
        // saveSignImage stored nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){

            if (!saveSignImage(mActivity, fileName, bitmap)) {
                ToastUtil.showToast(mActivity, "保存失败");
            } else if(isSaveSuccessTip) {
                ToastUtil.showToast(mActivity, "已保存至手机相册");
            }
            return;

        }
        Log.v("saveBitmap brand", "" + mBrand);
        File appDir = new File(file);
        // Any existing file at the same path is removed before writing.
        if (appDir.exists()) {
            appDir.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            try {

            // JPEG at quality 90. Only a successful compress flushes, closes and adds the file to
            // the media store; the finally block closes the stream in every case.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
                // 把文件插入到系统图库
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, appDir.getAbsolutePath());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }else {

                    // insertImage adds the written file to the media store under fileName.
                    MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), appDir.getAbsolutePath(), fileName, null);

                }

            }
            } finally {
                fos.close();
            }

        } catch (FileNotFoundException e) {
            // Every exception shows the failure toast and returns before the scan broadcast and
            // the success toast.
            Log.e("FileNotFoundException", "FileNotFoundException:"
                    + e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast(mActivity, "保存失败");
            return;
        } catch (IOException e) {
            Log.e("IOException", "IOException:" + e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast(mActivity, "保存失败");
            return;
        } catch (Exception e) {
            Log.e("IOException", "IOException:" + e.getMessage());
            e.printStackTrace();
            ToastUtil.showToast(mActivity, "保存失败");
            return;
        }
        // 发送广播，通知刷新图库的显示
        mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file)));

        // Only exceptions return early, so this point is also reached when compress returned
        // false.
        if (isSaveSuccessTip) {
            ToastUtil.showToast(mActivity, "已保存至手机相册");
        }

    }

    //保存签名图片到相册
    public static boolean saveSignImage(Activity mActivity, String fileName, Bitmap bitmap) {
        // Returns whether the image was written. Every exception is only logged and returns false,
        // as does a null uri or stream.
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 RELATIVE_PATH places the image in DCIM; below that the DATA column
                // gets the Pictures directory path. saveBitmap calls this only on API 29 and
                // above.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
            } else {
                contentValues.put(MediaStore.MediaColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            ContentResolver contentResolver = mActivity.getContentResolver();
            // insert creates the media row and returns its URI; a null URI means nothing is
            // written.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                OutputStream outputStream = contentResolver.openOutputStream(uri);
                if (outputStream != null) {
                    // 绘制的bitmap（重点）
                    try {
                        // The compress result is returned after flushing; the finally block closes
                        // the stream whether compress and flush succeed or throw.
                        boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        outputStream.flush();
                        return saved;
                    } finally {
                        outputStream.close();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
