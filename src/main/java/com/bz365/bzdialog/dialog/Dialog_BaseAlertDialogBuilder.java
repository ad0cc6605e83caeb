/*
 * Extends the AppCompat alert dialog builder, and both constructors pass their arguments straight
 * to it with no added behaviour.
 */
package com.bz365.bzdialog.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class Dialog_BaseAlertDialogBuilder extends AlertDialog.Builder {


    public Dialog_BaseAlertDialogBuilder(Context context) {
        super(context);
    }

    public Dialog_BaseAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }


}
