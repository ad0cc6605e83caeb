/*
 * Produces a file URI and attaches it to an Intent. On API 24 (N) and above, it uses a
 * FileProvider content URI plus temporary grant flags; below that, it uses a plain file URI. The
 * authority is the package name plus ".fileprovider", so a provider with that authority must be
 * declared and cover the file's directory, or getUriForFile throws IllegalArgumentException.
 */
package com.bz365.bzutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 兼容7.0
 */
public class FileProviderUtils {
    public static Uri uriFromFile(Activity context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider",
                    file);
        } else {
            return Uri.fromFile(file);
        }
    }


    /**
     * Read permission is always granted on N and above; writeAble adds write permission too. Below
     * N, no flags are set.
     */
    public static void setIntentDataAndType(Activity context, Intent intent, String type, File file, boolean writeAble) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(uriFromFile(context, file), type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }


    /**
     * The caller supplies the URI as is; only the grant flags depend on the API level.
     */
    public static void setIntentDataAndType(Context context, Intent intent, String type, Uri uri, boolean writeAble) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(uri, type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent.setDataAndType(uri, type);
        }
    }

}
