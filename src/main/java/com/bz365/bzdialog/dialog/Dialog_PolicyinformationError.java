package com.bz365.bzdialog.dialog;

import android.content.Context;

import com.bz365.bzdialog.R;

/**
 * Shown when the server refuses to create an order because the policy information is wrong
 * (order status "10"); the user checks the form and submits again.
 */
public class Dialog_PolicyinformationError extends BaseNoticeDialog {

    public Dialog_PolicyinformationError(Context context) {
        super(context, R.string.bzdialog_policy_error_title, R.string.bzdialog_policy_error_content);
    }
}
