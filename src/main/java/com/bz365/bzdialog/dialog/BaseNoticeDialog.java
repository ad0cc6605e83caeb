package com.bz365.bzdialog.dialog;

import android.content.Context;

import com.bz365.bzdialog.R;

/**
 * A Dialog_Communal with a title, a message and one "I know" button that closes it. Subclasses
 * only choose the two texts.
 */
public abstract class BaseNoticeDialog extends Dialog_Communal {

    protected BaseNoticeDialog(Context context, int titleRes, int contentRes) {
        super(context);
        setTitle(context.getString(titleRes));
        setContent(context.getString(contentRes));
        setText1(context.getString(R.string.bzdialog_i_know));
        showOneText();
        hideDeletButton();
    }
}
