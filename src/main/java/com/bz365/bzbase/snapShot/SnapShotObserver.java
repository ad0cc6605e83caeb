package com.bz365.bzbase.snapShot;

import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store while a screen is shown: a new image whose path names a screenshot,
 * added in the last 10 seconds, goes to the callback with its content uri and file path. Without
 * permission to read the images nothing is reported.
 */
public class SnapShotObserver extends ContentObserver {
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED};
    private final Context context;
    private final ISnapShotCallBack callBack;
    private String lastPath;

    public SnapShotObserver(Context context, ISnapShotCallBack callBack) {
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
        this.callBack = callBack;
    }

    public void start() {
        context.getContentResolver().registerContentObserver(IMAGES, true, this);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        try (Cursor cursor = context.getContentResolver().query(IMAGES, COLUMNS, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(1);
            long ageSeconds = System.currentTimeMillis() / 1000 - cursor.getLong(2);
            if (path == null || path.equals(lastPath) || ageSeconds > 10
                    || !path.toLowerCase(Locale.ROOT).contains("screenshot")) {
                return;
            }
            lastPath = path;
            callBack.snapShotTaken(ContentUris.withAppendedId(IMAGES, cursor.getLong(0)).toString(), path);
        } catch (SecurityException e) {
            // no permission to read the images
        }
    }
}
