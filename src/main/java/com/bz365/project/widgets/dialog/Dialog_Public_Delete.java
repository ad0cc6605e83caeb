package com.bz365.project.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bz365.project.R;

/**
 * Asks "delete this?" with cancel and delete buttons. Delete tells the listener set with
 * setmClickListener and closes; cancel only closes. One instance may be shown again with a new
 * listener.
 */
public class Dialog_Public_Delete extends Dialog {

    private OnDeleteClickListener mClickListener;

    public Dialog_Public_Delete(Context context) {
        super(context);
    }

    public void setmClickListener(OnDeleteClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_cancle);
        ((TextView) findViewById(R.id.txt_content)).setText(R.string.public_delete_confirm);
        TextView cancel = findViewById(R.id.txt1);
        cancel.setText(R.string.modules_b_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView delete = findViewById(R.id.txt2);
        delete.setText(R.string.public_delete_ok);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.OnDeleteClickListener();
                }
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    public interface OnDeleteClickListener {
        void OnDeleteClickListener();
    }
}
