/*
 * Decodes image files at reduced memory cost and scales them to a requested height while keeping
 * the aspect ratio. getImageScale separately works out a power-of-two sample factor from an
 * image's size and size limits.
 */
package com.bz365.bzbase.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class BitmapUtils {
    private static final int SAMPLE_SIZE = 2;

    public static Bitmap getCompressedBitmap(String filePath, int reqHeight) {
        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            // In this first pass only the dimensions are read: with inJustDecodeBounds set, no
            // pixels are allocated, and only outWidth and outHeight are filled in.
            options.inJustDecodeBounds = true;

            FileInputStream boundsStream = null;
            try {
                boundsStream = new FileInputStream(new File(filePath));
                BitmapFactory.decodeStream(boundsStream, null,
                        options);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (boundsStream != null) {
                    boundsStream.close();
                }
            }

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // The width keeps the source aspect ratio. For example, a 1200 wide by 800 high image
            // with reqHeight 400 gives 400 / 800 * 1200 = 600.
            int reqWidth = (int)((reqHeight * 1.0) / options.outHeight * options.outWidth);
            // The second pass decodes at half size in each dimension with two bytes per pixel
            // (RGB_565, no alpha), which cuts memory before the final scale to reqWidth by
            // reqHeight.
            options2.inSampleSize = SAMPLE_SIZE;
            options2.inPreferredConfig = Bitmap.Config.RGB_565;
            FileInputStream pixelStream = new FileInputStream(new File(filePath));
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(pixelStream, null,
                        options2);
            } finally {
                pixelStream.close();
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
            System.gc();
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static int getImageScale(int width, int height, int maxWidth, int maxHeight){
        // 原始宽度超过最大宽度，或长度超过最大长度，才缩放
        if(maxHeight < height || maxWidth < width){
            double heightRadio = (double)Math.max(maxHeight, maxWidth) / Math.max(height,width);
            return (int) Math.pow(2, (int)Math.round(Math.log(heightRadio
                    ) / Math.log(0.5)));
        }else{
            return 1;
        }
    }

}
