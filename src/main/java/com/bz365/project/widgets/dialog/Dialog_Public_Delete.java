package com.bz365.project.widgets.dialog;

import android.content.Context;
import android.view.View;

import com.bz365.bzdialog.dialog.Dialog_Communal;
import com.bz365.project.R;

/**
 * Asks "delete this?" with cancel and delete buttons, on the general Dialog_Communal. Delete tells
 * the listener set with setmClickListener and closes; cancel only closes. One instance may be
 * shown again with a new listener.
 */
public class Dialog_Public_Delete extends Dialog_Communal {

    private OnDeleteClickListener mClickListener;

    public Dialog_Public_Delete(Context context) {
        super(context);
        showNoTitle();
        hideDeletButton();
        setContent(context.getString(R.string.public_delete_confirm));
        setText1(context.getString(R.string.btn_cancel));
        setText2ClickListener(context.getString(R.string.public_delete_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.OnDeleteClickListener();
                }
                dismiss();
            }
        });
    }

    public void setmClickListener(OnDeleteClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface OnDeleteClickListener {
        void OnDeleteClickListener();
    }
}
