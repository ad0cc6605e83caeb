package com.bz365.bzdialog.dialog;

import android.content.Context;

import com.bz365.bzdialog.R;

/**
 * Explains how a booked plan is carried out: who calls, when, and what the user receives.
 */
public class Dialog_ShowAction extends BaseNoticeDialog {

    public Dialog_ShowAction(Context context) {
        super(context, R.string.bzdialog_show_action_title, R.string.bzdialog_show_action_content);
    }
}
