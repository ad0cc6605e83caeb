package com.bz365.bzdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bz365.bzdialog.R;

/**
 * A title, a message and one "I know" button that closes the dialog. Subclasses only choose the
 * two texts; a touch outside also closes it.
 */
public abstract class BaseNoticeDialog extends Dialog {
    private final int titleRes;
    private final int contentRes;

    protected BaseNoticeDialog(Context context, int titleRes, int contentRes) {
        super(context);
        this.titleRes = titleRes;
        this.contentRes = contentRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which would otherwise reject it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.bzdialog_notice);
        ((TextView) findViewById(R.id.tv_title)).setText(titleRes);
        ((TextView) findViewById(R.id.tv_content)).setText(contentRes);
        findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
    }
}
