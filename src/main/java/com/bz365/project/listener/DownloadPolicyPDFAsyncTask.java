/*
 * Downloads a PDF from the URL passed as the first execute argument into a cache directory, unless
 * a file for the same name already exists there. The constructor chooses the directory, and
 * doInBackground runs the download on a worker thread. Progress is reported to the optional
 * listener chunk by chunk. onPostExecute then reports success when a file exists, and failure
 * otherwise. When the task is cancelled, onPostExecute is skipped and onCancelled reports failure
 * instead. The two-argument constructor leaves the listener null, so the task downloads silently.
 */
package com.bz365.project.listener;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.bz365.bzutils.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

public class DownloadPolicyPDFAsyncTask extends AsyncTask<String, Integer, File> {

    private OnLoadPDFListener onLoadPDFListener;
    private String filePath;
    private String fileName;
    private Context context;


    public DownloadPolicyPDFAsyncTask(String fileName, Context context) {
        this.fileName = fileName;
        this.context = context;
        initFiles(context);
    }


    public DownloadPolicyPDFAsyncTask(String fileName, Context context, OnLoadPDFListener listener) {
        this.fileName = fileName;
        this.onLoadPDFListener = listener;
        this.context = context;

        initFiles(context);
    }

    /**
     * From Android 10 the app-specific Downloads directory is used. Earlier versions use
     * bzresource/cache on external storage when it is mounted, else under the data directory.
     */
    private void initFiles(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File externalFileDir = Objects.requireNonNull(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
            if (externalFileDir != null) {
                filePath = externalFileDir.getAbsolutePath();
            }
        } else {
            filePath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                    Environment.getExternalStorageDirectory().getPath() + File.separator + "bzresource" : Environment.getDataDirectory() + File.separator + "bzresource";
            filePath += File.separator + "cache";
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        if (onLoadPDFListener != null) onLoadPDFListener.onFailureListener();
    }

    @Override
    protected void onCancelled(File file) {
        super.onCancelled(file);
    }

    @Override
    protected File doInBackground(String... strings) {

        String fileUrl = strings[0];
        if (TextUtils.isEmpty(fileUrl)) {
            return null;
        }

        File pdfFile;
        File filePAth = new File(filePath);
        if (!filePAth.exists()) {
            filePAth.mkdirs();
        }

        // The cache name is the MD5 of fileName, not of the URL, so two URLs downloaded with the
        // same fileName share one file and the second one is never fetched.
        pdfFile = new File(filePath + File.separator + MD5.getMessageDigest(fileName.getBytes()) + ".pdf");
        // A download that throws is deleted in the catch below, so such a partial file is not
        // picked up here later.
        if (pdfFile.exists()) {
            return pdfFile;
        }
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(fileUrl).openConnection();
            httpURLConnection.setConnectTimeout(10 * 1000);
            httpURLConnection.setReadTimeout(10 * 1000);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            // This is -1 when the server sends no length, and that value is passed on as the total
            // in every progress update.
            int contentLeng = httpURLConnection.getContentLength();
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = httpURLConnection.getInputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(pdfFile);
                byte[] buffer = new byte[1024];
                int currLengt = 0;
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    currLengt += len;
                    fileOutputStream.write(buffer, 0, len);
                    // Carries bytes so far and the total, for example 1024 then 2048 of a
                    // 5000-byte file.
                    publishProgress(new Integer[]{currLengt, contentLeng});
                }
                fileOutputStream.close();
                inputStream.close();
                httpURLConnection.disconnect();
                return pdfFile;
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdfFile.delete();
            return null;
        }
        // Reached on a non-200 response: the file was never created, so onPostExecute finds it
        // missing and reports failure.
        return pdfFile;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        // Runs on the main thread, so the listener may update views with the two counts.
        if (onLoadPDFListener != null) onLoadPDFListener.onProgressListener(values[0], values[1]);
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (null == onLoadPDFListener) return;

        if (null == file || !file.exists()) {
            onLoadPDFListener.onFailureListener();
        } else {
            onLoadPDFListener.onCompleteListener(file);
        }
    }

    /**
     * Cancels the task. The download may still run to its end, but the listener then gets
     * onFailureListener (from onCancelled) instead of the result.
     */
    public void onCancle() {
        cancel(true);
    }


    /**
     * onFailureListener runs on the main thread (from onPostExecute and onCancelled).
     */
    public interface OnLoadPDFListener {
        //完成下载
        void onCompleteListener(File file);

        //下载失败
        void onFailureListener();

        //回传进度
        void onProgressListener(Integer currLengt, Integer contentLeng);
    }


}
