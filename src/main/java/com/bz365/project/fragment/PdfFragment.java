/*
 * Shows either a PDF or a block of HTML text, chosen by the fragment arguments. When the "isClose"
 * flag is false, the "headImgUrl" argument is treated as a PDF address. initView then calls
 * initWebview, which looks for a cached copy named after a digest of the URL. If the copy exists
 * it is rendered in the PDFView at once; otherwise a background thread downloads it and reports
 * through a DownloadListener, whose callbacks post every view change through
 * mActivity.runOnUiThread. When the flag is true, the same argument is shown as HTML in the
 * TextView instead.
 */
package com.bz365.project.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzutils.FileUtil;
import com.bz365.bzutils.MD5;
import com.bz365.project.R;
import com.bz365.project.pdf.DownloadListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

/**
 * PDF浏览
 *
 * @Package: com.bz365.project.fragment
 * @ClassName: PdfFragment
 */
public class PdfFragment extends BZBaseFragment {
    private Bundle mBundle;
    /**
     * Holds either a PDF URL or HTML markup, depending on isDisclaimer; the download address and
     * the cache file name both derive from it.
     */
    private String mUrl;
    /**
     * True switches the fragment to HTML-text mode and skips any file lookup or download.
     */
    private boolean isDisclaimer;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    @Override
    public void initValues(Bundle savedInstanceState) {
        // getArguments must return a bundle here, or the getString call throws; isClose defaults
        // to false, so a missing flag means PDF mode.
        mBundle = getArguments();
        mUrl = mBundle.getString("headImgUrl");
        isDisclaimer = mBundle.getBoolean("isClose",false);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.module_act_pdf_webview;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // All loading starts here rather than in loadData, which is empty.
        initWebview();

    }

    @Override
    public void loadData() {

    }

    private void initWebview() {
        if (!isDisclaimer){
            // The same URL always maps to the same file name, so a PDF fetched once is loaded from
            // disk on later visits without a network call.
            File pdfFile = checkIsPDFFill(mUrl, mActivity);
            if (pdfFile != null && pdfFile.exists()) {
                try {
                    // Renders vertically scrolling pages starting at the first page, with no
                    // password and no scroll handle.
                    pdfView.fromFile(pdfFile)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .defaultPage(0)
                            .enableAnnotationRendering(false)
                            .password(null)
                            .scrollHandle(null)
                            .enableAntialiasing(true)
                            .spacing(0)
                            .autoSpacing(false)
                            .fitEachPage(false)
                            .pageSnap(false)
                            .pageFling(false)
                            .nightMode(false)
                            .load();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // No cached file, so it is fetched on a separate thread, since network I/O may not
                // run on the main thread.
                FileDownloadRun fileDownloadRun = new FileDownloadRun(new DownloadListener() {
                    @Override
                    public void onStart() {

                        // onStart is called from the download thread, so the loading indicator is
                        // shown through the UI thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mActivity.showLoadProgress();

                            }
                        });
                        LogUtils.e("pdf  onStart ");
                    }

                    @Override
                    public void onProgress(int currentLength) {
                        // Only logged; the cumulative byte count is not shown to the user.
                        LogUtils.e("pdf  onProgress    " + currentLength);
                    }

                    @Override
                    public void onFinish(File file) {
                        LogUtils.e("pdf  onFinish  path======  " + file.getAbsolutePath());
                        // file is the just-written cache file; loading it is posted to the UI
                        // thread because PDFView is a view.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadProgress();
                                try {
                                    pdfView.fromFile(file)
                                            .enableSwipe(true)
                                            .swipeHorizontal(false)
                                            .enableDoubletap(true)
                                            .defaultPage(0)
                                            .enableAnnotationRendering(false)
                                            .password(null)
                                            .scrollHandle(null)
                                            .enableAntialiasing(true)
                                            .spacing(0)
                                            .autoSpacing(false)
                                            .fitEachPage(false)
                                            .pageSnap(false)
                                            .pageFling(false)
                                            .nightMode(false)
                                            .load();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String e) {
                        // Hides the loading indicator; nothing is rendered and no retry is
                        // attempted.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadProgress();
                            }
                        });
                        LogUtils.e("pdf  onError    " + e);
                    }
                });
                // The thread is not stored, so nothing here can cancel it.
                new Thread(fileDownloadRun).start();
            }
        }else {
            // HTML mode: the refresh layout is made visible and mUrl is parsed as markup rather
            // than fetched.
            smartrefresh.setVisibility(View.VISIBLE);
            tv.setText(Html.fromHtml(mUrl));
        }

    }

    /**
     * Builds the expected cache path without creating anything. On Android 10 and later it is in
     * the app-specific Downloads directory; earlier it comes from FileUtil.getPath with the
     * argument 4. The path is derived from mUrl and mActivity, and any exception while building it
     * is printed and null returned.
     */
    private File checkIsPDFFill(String url, Context context) {
        File file = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File pdfFile;
                File downloadDir = Objects.requireNonNull(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
                pdfFile = new File(downloadDir.getAbsolutePath() + File.separator + (MD5.getMessageDigest(mUrl.getBytes())) + ".pdf");
                file = pdfFile;
            } else {
                String apkFilePath = FileUtil.getPath(mActivity, MD5.getMessageDigest(mUrl.getBytes()) + ".pdf", 4);
                file = new File(apkFilePath);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return file;
    }

    /**
     * Runnable wrapper that runs writeResponseBodyToDisk on whatever thread executes it, passing
     * the listener given at construction.
     */
    public class FileDownloadRun implements Runnable {
        DownloadListener mDownloadApkListener;

        public FileDownloadRun(DownloadListener pDownloadApkListener) {
            mDownloadApkListener = pDownloadApkListener;
        }

        public void run() {
            writeResponseBodyToDisk(mDownloadApkListener);
        }
    }

    /**
     * Streams the response for mUrl into the same cache path that checkIsPDFFill computes, so the
     * two path rules must stay identical or a finished download is never found again. The listener
     * gets onStart first, then onProgress after each read, then onFinish on success or onError on
     * an IOException.
     */
    private void writeResponseBodyToDisk(DownloadListener downloadListener) {
        if (downloadListener != null) {
            downloadListener.onStart();
        }
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        File pdfFile = null;
        try {
            URL file_path = new URL(mUrl);
            conn = (HttpURLConnection) file_path.openConnection();
            conn.connect();
            // 获取文件大小
            int fileLength = conn.getContentLength();
            // fileLength is only logged; it is -1 when the server sends no length, and the loop
            // does not depend on it.
            inputStream = conn.getInputStream();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File downloadDir = Objects.requireNonNull(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
                pdfFile = new File(downloadDir.getAbsolutePath() + File.separator + (MD5.getMessageDigest(mUrl.getBytes())) + ".pdf");
                fos = new FileOutputStream(pdfFile);
            } else {
                String apkFilePath = FileUtil.getPath(mActivity, MD5.getMessageDigest(mUrl.getBytes()) + ".pdf", 4);
                pdfFile = new File(apkFilePath);

                fos = new FileOutputStream(pdfFile);
            }
            byte[] buffer = new byte[1024];
            int total = 0;
            int len;
            // Example: for a 2500-byte body read in full chunks, read returns 1024, 1024, 452 and
            // then -1, so onProgress reports 1024, 2048, 2500 and 2500 again before the loop
            // breaks.
            while (true) {
                len = inputStream.read(buffer);
                if (len > 0) {
                    total += len;
                }
                if (downloadListener != null) {
                    downloadListener.onProgress(total);
                    LogUtils.d("pdf   file download: " + total + " of " + fileLength);
                }
                // A negative return marks end of stream; because this check comes after
                // onProgress, the final total is reported twice.
                if (len <= 0) {
                    break;
                }
                fos.write(buffer, 0, len);
            }
            LogUtils.e("pdf   下载成功");
            fos.close();
            inputStream.close();
            if (downloadListener != null) {
                downloadListener.onFinish(pdfFile);
            }
        } catch (IOException e) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // Deletes the partial file so a later visit does not find a truncated cache and try to
            // render it.
            if (pdfFile != null) {
                pdfFile.delete();
            }
            if (downloadListener != null) {
                // Appending an empty string turns a null message into the text "null".
                downloadListener.onError(e.getMessage() + "");
            }
        } finally {
            // The stream is closed here even after a successful close in the try block, and the
            // connection is always released.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

}
