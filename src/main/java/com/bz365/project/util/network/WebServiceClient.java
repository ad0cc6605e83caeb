/*
 * Uploads files to a server as one multipart/form-data POST and returns the response body as text,
 * and turns an image path into a MediaStore content URI. Both postFile overloads set the same app
 * headers and timeouts, write one part per entry behind a random UUID boundary, and read the body
 * only on HTTP 200. The Context overload can also read content URIs through the ContentResolver.
 * getImageContentUri finds a file in MediaStore or adds it there.
 */
package com.bz365.project.util.network;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.util.CommonWebUtils;
import com.bz365.bzutils.StatisicsUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.UserAgentUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WebServiceClient {
    public static String JSESSIONID = "";

    /**
     * Each path becomes one part named "file"; the result is the UTF-8 body on HTTP 200 and an
     * empty string for any other status, while I/O errors propagate to the caller.
     */
    public static String postFile(String reqUrl, List<String> files) throws Exception {
        String uuid = UUID.randomUUID().toString();
        URL url = new URL(reqUrl);
        HttpURLConnection conn = null;
        conn = (HttpURLConnection) url.openConnection();
        // Chunked streaming sends the body without a Content-Length header, so files are streamed
        // rather than buffered in memory first.
        conn.setChunkedStreamingMode(1024 * 1024);
        conn.setRequestProperty("android-version", CommonWebUtils.getVersionCode());
        // The channel is URL-encoded so that characters outside plain ASCII are percent-escaped in
        // the header value.
        conn.setRequestProperty("app-channel", URLEncoder.encode(StatisicsUtil.getChannel(), "UTF-8"));
        conn.setRequestProperty("imei", UserAgentUtil.getUserAgentUtil().getIMEI());
        conn.setRequestProperty("sign", CommonWebUtils.getSign());
        conn.setRequestProperty("cid", MMKV.defaultMMKV().getString("cid", ""));
        // A process-wide system property, unlike the per-connection timeouts set on the next
        // lines.
        System.setProperty("sun.net.client.defaultConnectTimeout", String.valueOf(120000));
        conn.setConnectTimeout(120 * 1000);
        conn.setReadTimeout(120 * 1000);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("connection", "keep-alive");
        conn.setRequestProperty("Charsert", "UTF-8");
        // The random UUID boundary must match every delimiter written below; being random makes a
        // clash with file bytes unlikely.
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + uuid);
        try {
        DataOutputStream outputSteam = new DataOutputStream(conn.getOutputStream());
        List<File> fileList = new ArrayList<File>();
        for (int i = 0; i < files.size(); i++) {
            fileList.add(new File(files.get(i)));
        }

        for (int j = 0; j < fileList.size(); j++) {
            String fname = fileList.get(j).getName();
            // Part header: delimiter line, disposition with only the file's name (for example
            // "/sdcard/a.jpg" gives filename="a.jpg"), a generic binary type, then a blank line
            // before the raw bytes.
            String title = "--" + uuid + "\r\n" + "Content-Disposition: form-data; name=\"file\"; filename=\"" + fname + "\"\r\n" + "Content-Type: application/octet-stream; charset=UTF-8" + "\r\n" + "\r\n";
            outputSteam.write(title.getBytes());
            InputStream input = new FileInputStream(fileList.get(j));
            try {
                byte[] buff = new byte[2048];
                int readlen = 0;
                // Copies in 2048-byte chunks; a 5000-byte file is sent as reads of 2048, 2048 and
                // 904 bytes.
                while ((readlen = input.read(buff)) != -1) {
                    outputSteam.write(buff, 0, readlen);
                }
            } finally {
                // Closing in finally releases the file handle even when a read or write fails.
                input.close();
            }
            // CRLF ends this part's data before the next delimiter.
            outputSteam.write("\r\n".getBytes());
        }
        // The closing delimiter ends with "--"; for an empty list it is the only thing sent.
        String tail = "--" + uuid + "--" + "\r\n";
        outputSteam.write(tail.getBytes());
        outputSteam.flush();
        outputSteam.close();
        int responseCode = 0;
        ByteArrayOutputStream outBy = new ByteArrayOutputStream();
        // Finishes the request and blocks until the response status arrives or the read timeout
        // expires.
        responseCode = conn.getResponseCode();
        // For any other status outBy stays empty, so the method returns "".
        if (responseCode == HttpURLConnection.HTTP_OK) {
            byte[] get = new byte[2048];
            int leng = 0;
            if (conn.getInputStream() != null) {
                while ((leng = conn.getInputStream().read(get)) != -1) {
                    outBy.write(get, 0, leng);
                }
            }
            outBy.close();
        }
        conn.disconnect();
        String result = new String(outBy.toByteArray(), "UTF-8");
        if (StringUtil.isEmpty(result)) {
        }
        return result;
        } finally {
            // Runs even when writing or reading throws, so the connection is released on every
            // path.
            conn.disconnect();
        }
    }

    /**
     * Same request as the other overload, but on Android 10 and newer, entries that
     * PictureMimeType.isContent accepts are read as content URIs instead of file paths.
     */
    public static String postFile(String reqUrl, List<String> files, Context context) throws Exception {
        String uuid = UUID.randomUUID().toString();
        URL url = new URL(reqUrl);
        HttpURLConnection conn = null;
        conn = (HttpURLConnection) url.openConnection();
        conn.setChunkedStreamingMode(1024 * 1024);
        conn.setRequestProperty("android-version", CommonWebUtils.getVersionCode());
        conn.setRequestProperty("app-channel", URLEncoder.encode(StatisicsUtil.getChannel(), "UTF-8"));
        conn.setRequestProperty("imei", UserAgentUtil.getUserAgentUtil().getIMEI());
        conn.setRequestProperty("sign", CommonWebUtils.getSign());
        conn.setRequestProperty("cid", MMKV.defaultMMKV().getString("cid", ""));
        System.setProperty("sun.net.client.defaultConnectTimeout", String.valueOf(120000));
        conn.setConnectTimeout(120 * 1000);
        conn.setReadTimeout(120 * 1000);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("connection", "keep-alive");
        conn.setRequestProperty("Charsert", "UTF-8");
        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + uuid);
        try {
        DataOutputStream outputSteam = new DataOutputStream(conn.getOutputStream());
        List<File> fileList = new ArrayList<File>();
        for (int i = 0; i < files.size(); i++) {
            fileList.add(new File(files.get(i)));
        }

        for (int j = 0; j < fileList.size(); j++) {
            String fname = fileList.get(j).getName();
            String title = "--" + uuid + "\r\n" + "Content-Disposition: form-data; name=\"file\"; filename=\"" + fname + "\"\r\n" + "Content-Type: application/octet-stream; charset=UTF-8" + "\r\n" + "\r\n";
            outputSteam.write(title.getBytes());
            InputStream input;
            // Under scoped storage a content URI cannot be opened as a File, so it goes through
            // the ContentResolver instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && PictureMimeType.isContent(files.get(j))) {
                Uri mImgUri = Uri.parse(files.get(j));
                LogUtils.e("aaaaa   parse=" + mImgUri.toString());
                ParcelFileDescriptor mInputPFD;
                mInputPFD = context.getContentResolver().openFileDescriptor(mImgUri, "r");
                // AutoCloseInputStream closes the descriptor when input.close() runs in the
                // finally block below.
                input = new ParcelFileDescriptor.AutoCloseInputStream(mInputPFD);
            } else {
                input = new FileInputStream(fileList.get(j));
            }
            try {
                byte[] buff = new byte[2048];
                int readlen = 0;
                while ((readlen = input.read(buff)) != -1) {
                    outputSteam.write(buff, 0, readlen);
                }
            } finally {
                input.close();
            }
            outputSteam.write("\r\n".getBytes());
        }
        String tail = "--" + uuid + "--" + "\r\n";
        outputSteam.write(tail.getBytes());
        outputSteam.flush();
        outputSteam.close();
        int responseCode = 0;
        ByteArrayOutputStream outBy = new ByteArrayOutputStream();
        responseCode = conn.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK) {
            byte[] get = new byte[2048];
            int leng = 0;
            if (conn.getInputStream() != null) {
                while ((leng = conn.getInputStream().read(get)) != -1) {
                    outBy.write(get, 0, leng);
                }
            }
            outBy.close();
        }
        conn.disconnect();
        String result = new String(outBy.toByteArray(), "UTF-8");
        if (StringUtil.isEmpty(result)) {
        }
        return result;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Queries MediaStore for the image row whose DATA column equals the path and builds its URI
     * from the row id; if there is no row but the file exists, a row is inserted and its URI
     * returned; otherwise the result is null.
     */
    public static Uri getImageContentUri(Context context, String imageFilePath) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{imageFilePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                // The cursor is closed on both branches before returning.
                cursor.close();
            }
            if (new File(imageFilePath).exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, imageFilePath);
                // The new row carries only the path; the resolver returns the URI of the inserted
                // entry.
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }
}
