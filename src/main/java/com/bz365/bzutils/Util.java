/*
 * Groups helpers for the device photo library, image loading and small device and URL lookups. An
 * instance wraps a Context used by the gallery and bitmap methods. listAlldir queries image file
 * paths, LocalImgFileList groups them by folder name, and getPathBitmap decodes a downsampled
 * bitmap that LoadBitAsynk produces off the main thread and passes to an ImgCallBack. The static
 * methods need no instance; they read the app version, a device id, the files directory, the Wi-Fi
 * name, a request signature or URL query parameters.
 */
package com.bz365.bzutils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public class Util {
    /**
     * Used by the query and decode methods and set once in the constructor.
     */
    Context context;

    public Util(Context context) {

        this.context = context;

    }


    // 获取相册的数据库信息
    public ArrayList<String> listAlldir() {

        // The intent is never sent; it only carries the external images URI, which getData returns
        // for the query.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Uri originalUri = intent.getData();
        // 存放所有照片路径的LIST
        ArrayList<String> results = new ArrayList<String>();
        // 在android多媒体数据库中，通过ContentResolver查询，返回一个cursor
        String[] proj = {MediaStore.Images.Media.DATA};
        ContentResolver contentResolver = context.getContentResolver();
        // The projection holds only the file path column, so column index 0 below is that path.
        Cursor cursor = contentResolver.query(originalUri, proj, null, null,
                null);
        while (cursor.moveToNext()) {

            int ind = 0;
            String path = cursor.getString(ind);
            // Wrapping the path in File yields its absolute form for the result list.
            File file = new File(path);


            results.add(file.getAbsolutePath());// 照片的绝对路径
        }

        cursor.close();

        return results;

    }

    /*
     * 得到本机所有相册的图片， 以数组list显示 与他目录下的图片
     * */
    public List<FileTraversal> LocalImgFileList() {
        List<FileTraversal> LocalImgFileList = new ArrayList<FileTraversal>();
        // 得到sd卡内所有图片的路径
        List<String> list = listAlldir();
        // 得到图片的文件夹 然后 add到localimgfilelist
        List<String> listsave = new ArrayList<>();

        if (list != null) {

            // 去重后的文件夹名称
            Set<String> removeFileName = new TreeSet<String>();

            // 将文件夹名称add到LIST listsave内
            for (int i = 0; i < list.size(); i++) {
                // The folder name is only the parent directory's own name, so same-named folders
                // under different parents end up in one entry.
                String stringdfinfo = getfileinfo(list.get(i));
                listsave.add(stringdfinfo);
            }

            // The TreeSet drops duplicate folder names and keeps them sorted, so entries come out
            // in name order.
            for (int i = 0; i < listsave.size(); i++) {
                removeFileName.add(listsave.get(i));
                // 得到去掉 重复的目录名 然后存放到 set内

            }

            String[] stringtemp = new String[removeFileName.size()];
            stringtemp = removeFileName.toArray(stringtemp);

            for (int i = 0; i < stringtemp.length; i++) {
                String filename = stringtemp[i];

                FileTraversal fileTraversla = new FileTraversal();
                fileTraversla.filename = filename;
                LocalImgFileList.add(fileTraversla);
            }


            // This second pass fills each folder entry with every path whose folder name matches,
            // in query order; the work grows with folders times paths.
            for (int i = 0; i < LocalImgFileList.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (LocalImgFileList.get(i).filename
                            .equals(getfileinfo(list.get(j)))) {
                        LocalImgFileList.get(i).filecontent.add(list.get(j));

                    }
                }

            }

        }
        return LocalImgFileList;
    }


    // 得到缩略图
    public Bitmap getPathBitmap(Uri paths, int maxlineWidth, int maxlineHeight)
            throws FileNotFoundException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the image dimensions into opts and allocates no pixels.
        opts.inJustDecodeBounds = true;
        InputStream boundsIn = context.getContentResolver().openInputStream(paths);
        try {
            BitmapFactory.decodeStream(boundsIn, null, opts);
        } finally {
            closeQuietly(boundsIn);
        }

        // Ratios are rounded up. For example, a 1000x800 image with 200x200 limits gives 5 and 4,
        // so inSampleSize is 5. Downsampling applies only when both ratios exceed 1; if only one
        // side is too large, the image decodes at full size.
        int ratioWidth = (int) Math.ceil(opts.outWidth / (float) maxlineWidth);
        int ratioHeight = (int) Math.ceil(opts.outHeight / (float) maxlineHeight);

        if (ratioWidth > 1 && ratioHeight > 1) {
            if (ratioWidth > ratioHeight) {
                opts.inSampleSize = ratioWidth;
            } else {
                opts.inSampleSize = ratioHeight;
            }
        }

        // A second stream is opened because the bounds pass consumed and closed the first one.
        opts.inJustDecodeBounds = false;
        // 完整解码
        InputStream in = context.getContentResolver().openInputStream(paths);
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            closeQuietly(in);
        }

    }

    private static void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // 从文件路径中分解出相册名称
    public String getfileinfo(String path) {

        String[] temp = path.split("/");
        if (temp != null) {
            // Returns the second-to-last path segment; for "/sdcard/DCIM/Camera/a.jpg" this is
            // "Camera".
            return temp[temp.length - 2];
        } else {
            return null;
        }

    }


    public class LoadBitAsynk extends AsyncTask<String, Integer, Bitmap> {

        ImageView imageView;
        ImgCallBack callBack;

        LoadBitAsynk(ImageView imageView, ImgCallBack callBack) {
            this.imageView = imageView;
            this.callBack = callBack;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bit = null;

            if (params != null) {
                try {
                    // Each path is decoded in turn into the same variable, so only the last path's
                    // bitmap is returned, each limited to 200x200. If a file is missing, the loop
                    // stops and the earlier result is kept.
                    for (int i = 0; i < params.length; i++) {

                        bit = getPathBitmap(Uri.fromFile(new File(params[i])), 200, 200);

                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                bit = null;
            }

            return bit;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);


            // Runs on the main thread; the callback receives null when decoding produced nothing.
            if (result != null) {

                callBack.resultImgCall(imageView, result);

            } else {
                callBack.resultImgCall(imageView, null);
            }

        }

    }

    public void imgExcute(ImageView mIv, ImgCallBack callBack, String... path) {


        new LoadBitAsynk(mIv, callBack).execute(path);

    }

    /**
     * Returns versionName, not a numeric code; null if the package lookup throws.
     */
    public static String getVersionCode(Context context) {
        String ver = null;
        try {
            ver = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return ver;

    }

    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {

        String imeiString = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // Returns an empty string if the telephony lookup throws; otherwise it returns
            // whatever getDeviceId gives.
            imeiString = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return imeiString;

    }

    public static String getABSOLUTEPATH(Context context) {


        String AbsolutePath = "";
        try {
            // Gives an empty string if the files directory cannot be resolved.
            AbsolutePath = context.getApplicationContext().getFilesDir().getAbsolutePath();
        } catch (Exception e) {
            AbsolutePath = "";
        }

        return AbsolutePath;
    }


    /**
     * Sixteen independent decimal digits, so the string can start with 0 and is never null.
     */
    public static String getRandom() {

        Random random = new Random();
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < 16; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }


    public static String getSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo.getSSID().toString();
        if (!StringUtil.isEmpty(ssid)) {
            if (ssid.length() > 2) {
                // strip the surrounding quotes
                ssid = ssid.substring(1, ssid.length() - 1);
            }
        }

        return ssid;

    }

    public static String getSign(Context context) {

        String channel = StatisicsUtil.getChannel();
        String sign = null;

        try {
            // Combines two fixed strings, the URL-encoded channel and the stored random value from
            // UserAgentUtil.getIMEI. Returns null only if UTF-8 encoding is reported as
            // unsupported.
            sign = BzMd5RzUtil.getSign2("a4c5c3390b", "5.3.5", URLEncoder.encode(channel, "UTF-8"), UserAgentUtil.getUserAgentUtil().getIMEI());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sign;

    }


    public static String getParamByName(String url, String key) {

        String inviCode = "";
        // Everything after the first "?" is scanned; with no "?" indexOf gives -1, so the whole
        // url is scanned.
        String paramString = url.substring(url.indexOf("?") + 1);
        String[] result = paramString.split("&");
        for (String str : result) {
            // The first pair whose name equals key wins. For "a?x=1&code=42" with key
            // "code", the result is "42"; with no match it is "".
            if (str.startsWith(key + "=")) {

                str = str.substring(key.length() + 1);
                inviCode = str;

                break;
            }

        }
        return inviCode;

    }


    public static String getParamByName2(String url, String key) {

        String inviCode = "";
        // Unlike getParamByName, scanning starts after the last "?", so for "a?b=1?code=7" only
        // "code=7" is examined.
        String paramString = url.substring(url.lastIndexOf("?") + 1);
        String[] result = paramString.split("&");
        for (String str : result) {
            if (str.startsWith(key + "=")) {

                str = str.substring(key.length() + 1);
                inviCode = str;

                break;
            }

        }
        return inviCode;

    }
}
