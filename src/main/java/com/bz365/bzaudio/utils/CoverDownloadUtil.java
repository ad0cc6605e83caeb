/*
 * Downloads an image from a URL on a background AsyncTask. It writes the image into the directory
 * from FileUtil.getAudioMikAbsPath. The file name is the MD5 digest of the URL plus the URL's text
 * from its last dot. CoverLoader builds the same path from a lesson's coverImg to read the file
 * back, so the two naming rules must stay identical. The saved path is only logged when the task
 * ends; callers get nothing back.
 */
package com.bz365.bzaudio.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzutils.FileUtil;
import com.bz365.bzutils.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CoverDownloadUtil {

    public static void downloadCovers(final Context context, final String downloadUrl){

        new AsyncTask<String,Void,String>() {
            private String saveFileName;

            @Override
            protected String doInBackground(String... strings) {
                try {
                    URL url = new URL(downloadUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    try {
                    // Example: a URL ending in "/covers/a.jpg" becomes "<cover dir>/<md5 of the
                    // whole URL>.jpg".
                    File mfile = new File(FileUtil.getAudioMikAbsPath(context)+File.separator+ MD5.getMessageDigest(downloadUrl.getBytes())+downloadUrl.substring(downloadUrl.lastIndexOf(".")));
                    FileOutputStream fs = new FileOutputStream(  mfile);
                    try {
                    saveFileName = mfile.getAbsolutePath();
                    int len;
                    byte[] buffer = new byte[1024];
                    // Copies in 1 KB chunks until read returns -1 at end of stream.
                    while ((len = is.read(buffer)) > 0) {
                        fs.write(buffer,0,len);
                        }
                    } finally {
                    fs.close();
                    }
                    } finally {
                    is.close();
                    conn.disconnect();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Stays null if connecting or opening the file threw an IOException; it is set as
                // soon as the output file is open.
                return saveFileName;
                }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                LogUtils.e("notifi    "+s);
                }
            }.execute(downloadUrl);
        }
    }
