package com.bz365.bzdialog.dialog;

import android.content.Context;

import com.bz365.bzdialog.R;

/**
 * One-time tip shown the first time a user adds products to the list: what the list is for.
 */
public class Dialog_InList extends BaseNoticeDialog {

    public Dialog_InList(Context context) {
        super(context, R.string.bzdialog_in_list_title, R.string.bzdialog_in_list_content);
    }
}
