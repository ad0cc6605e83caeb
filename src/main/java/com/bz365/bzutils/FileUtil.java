/*
 * Resolves and creates directories under a "bzresource" root. The root is the app's external files
 * directory on Android Q and above, or the external storage root below Q; when external storage is
 * not mounted, it is the data directory. getPath and createFileDir compute the root identically,
 * so the folder names in getPath must match the ones createFileDir makes. getAudioMikAbsPath
 * follows its own rule without the mount check.
 */
package com.bz365.bzutils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.apkfuns.logutils.LogUtils;

import java.io.File;
import java.util.Objects;

/**
 * 文件工具类
 *
 */
public class FileUtil {
    private FileUtil() {
        throw new Error("工具类FileUtil不可实例化");
    }

    /**
     * @param name
     * @param type 2 图片 3 拍摄 4 缓存 5更新
     * @return
     */
    public static String getPath(Context context, String name, int type) {
        String path = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//外部SD卡是否存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = context.getExternalFilesDir(null) + File.separator + "bzresource";
            } else {
                path = Environment.getExternalStorageDirectory().getPath() + File.separator + "bzresource";
            }
        } else {
            path = Environment.getDataDirectory() + File.separator + "bzresource";
        }
        switch (type) {
            case 2:
                path = path + File.separator + "image" + File.separator + name;
                break;
            case 3:
                path = path + File.separator + "photo" + File.separator + name;
                break;
            case 4:
                path = path + File.separator + "cache" + File.separator + name;
                break;
            case 5:
                path = path + File.separator + "update" + File.separator + name;
                LogUtils.e("cccc" + "   filepath  " + path);
                break;
            default:
                break;
        }
        return path;
    }

    public static void createFileDir(Context context) {
        String path = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//外部SD卡是否存在
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = context.getExternalFilesDir(null) + File.separator + "bzresource";
            } else {
                path = Environment.getExternalStorageDirectory().getPath() + File.separator + "bzresource";
            }
        } else {
            path = Environment.getDataDirectory() + File.separator + "bzresource";
        }
        // Each level is checked separately, so an existing root with missing children is
        // completed. mkdirs also creates missing parents.
        File baseFile = new File(path);
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }
        String imageFilePath = path + File.separator + "image";
        File imageFile = new File(imageFilePath);
        if (!imageFile.exists()) {
            imageFile.mkdirs();
        }
        String photoFilePath = path + File.separator + "photo";
        File photoFile = new File(photoFilePath);
        if (!photoFile.exists()) {
            photoFile.mkdirs();
        }
        String cacheFilePath = path + File.separator + "cache";
        File cachFile = new File(cacheFilePath);
        if (!cachFile.exists()) {
            cachFile.mkdirs();
        }
        String updateFilePath = path + File.separator + "update";
        File updateFile = new File(updateFilePath);
        if (!updateFile.exists()) {
            updateFile.mkdirs();
        }

        // This folder is created here but has no type in getPath; getAudioMikAbsPath points to it
        // below Q.
        String recordPath = path+File.separator+"audio_alumb";
        File reFile = new File(recordPath);
        if (!reFile.exists()) {
            reFile.mkdirs();
        }
    }

    public static String getAudioMikAbsPath(Context context){
        String path=null;
        path = Environment.getExternalStorageDirectory().getPath() + File.separator + "bzresource";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            // getExternalFilesDir can return null when storage is unavailable, in which case
            // requireNonNull throws NullPointerException.
            path = Objects.requireNonNull(context.getExternalFilesDir( Environment.DIRECTORY_PICTURES)).getAbsolutePath();
        }else {
            path = path + File.separator + "audio_alumb";
        }
        return path;
    }


}
