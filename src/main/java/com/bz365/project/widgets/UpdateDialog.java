package com.bz365.project.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bz365.bzcommon.EventMessage;
import com.bz365.project.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import de.greenrobot.event.EventBus;

/**
 * Progress dialog of an app update. Handing it the screen's handler starts the download of the
 * new APK on a worker thread, which reports through that handler: message 1 carries the percent
 * done in arg1, message 2 the saved file's path in obj, or null when the download failed. The
 * screen hands both back through {@link #doMessage(Message)} on the main thread; a finished
 * download closes the dialog and posts event 44 with the path, which installs the APK.
 */
public class UpdateDialog extends Dialog {

    private static final int MSG_PROGRESS = 1;
    private static final int MSG_DONE = 2;
    /** The event that asks the main screen to install the APK at the path it carries. */
    private static final int EVENT_INSTALL = 44;

    private final String mUrl;
    private Handler mHandler;
    private ProgressBar mProgressBar;
    private TextView mPercent;

    public UpdateDialog(Context context, String url) {
        super(context);
        mUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_update_dialog);
        mProgressBar = findViewById(R.id.update_progress);
        mPercent = findViewById(R.id.update_percent);
    }

    /**
     * Takes the handler the download reports through and starts the download.
     */
    public void setmHandler(Handler handler) {
        mHandler = handler;
        final File apk = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "bz365_update.apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = download(apk) ? apk.getPath() : null;
                mHandler.obtainMessage(MSG_DONE, path).sendToTarget();
            }
        }).start();
    }

    private boolean download(File apk) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // One message per percent step, not per buffer.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mHandler.obtainMessage(MSG_PROGRESS, percent, 0).sendToTarget();
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Shows a message of the download on the main thread.
     */
    public void doMessage(Message msg) {
        if (msg.what == MSG_PROGRESS) {
            mProgressBar.setProgress(msg.arg1);
            mPercent.setText(msg.arg1 + "%");
        } else if (msg.what == MSG_DONE) {
            dismiss();
            if (msg.obj == null) {
                Toast.makeText(getContext(), "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            } else {
                EventBus.getDefault().post(new EventMessage(EVENT_INSTALL, msg.obj));
            }
        }
    }
}
