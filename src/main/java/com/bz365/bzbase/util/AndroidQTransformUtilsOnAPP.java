/*
 * Writes a Bitmap as a JPEG into the app's external Pictures directory and returns the file's
 * path. copyPathToAndroidQ gets its target from createFilePath, which joins the directory from
 * getDiskCacheDir with the given name or a generated one. If a file already exists at that path,
 * its path is returned and nothing is written.
 */
package com.bz365.bzbase.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.bz365.bzutils.DateUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class  AndroidQTransformUtilsOnAPP {

    //根据Bitmap对象本身写入到外部存储空间
    public static String copyPathToAndroidQ(Context context, String fileNameFull, Bitmap bitmap, int quality) {
        // A quality of 0 counts as unset and becomes 80; any other value goes to compress
        // unchanged.
        if (quality == 0) {
            quality = 80;
        }
        try {
            String fileFullPath = createFilePath(context, fileNameFull);
            File targetFile = new File(fileFullPath);
            // Because of this early return, an existing file with the same name keeps its old
            // content even when a different bitmap is passed.
            if (targetFile.exists()) {
                // 文件存在 不覆盖
                return fileFullPath;
            }
            FileOutputStream fos = new FileOutputStream(targetFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                bos.flush();
                bos.close();
            } finally {
                fos.close();
            }
            return fileFullPath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获得缓存路径
     *
     * @param context context
     * @return 缓存路径，不可用时为空字符串
     */
    public static String getDiskCacheDir(Context context) {
        File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when shared storage is not available, and the caller then
        // gets an empty string.
        if (file == null) {
            return "";
        } else {
            return file.getPath();
        }
    }


    public static String createFilePath(Context context, String fileName) {
        String filePathStr = getDiskCacheDir(context) +
                File.separator;

        // A null or empty name is replaced by a DateUtil-generated name with a fixed prefix and a
        // .jpeg extension; a given name is used as-is, and its extension is not checked.
        if (TextUtils.isEmpty(fileName)) {
            fileName =  DateUtil.getCreateFileName("IMG_BACKTRACKING_") + ".jpeg";
        }
        return filePathStr + fileName;
    }


}
