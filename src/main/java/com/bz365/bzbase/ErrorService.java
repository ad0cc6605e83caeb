package com.bz365.bzbase;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by Util.errorLogout when the server answers with a state the user must see (6665/6666
 * the session ended, 9998/9999 a notice with a link): it opens the app's error dialog screen with
 * the status, message and additions it was given. It runs until that screen stops it.
 */
public class ErrorService extends Service {
    private static final String ERROR_DIALOG = "com.bz365.project.activity.ErrorDialogActivity";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Intent dialog = new Intent().setClassName(this, ERROR_DIALOG);
            dialog.putExtras(intent);
            dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(dialog);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
