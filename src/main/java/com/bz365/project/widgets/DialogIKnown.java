/*
 * A modal notice dialog with an optional title, a content text and one button. It cannot be closed
 * by touching outside or by pressing back, so the button is the way to close it. The constructor
 * only stores the values, and onCreate inflates the layout and applies them. Content gravity
 * defaults to "right", accepts "center", and any other value leaves the layout's own gravity.
 */
package com.bz365.project.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;

public class DialogIKnown extends Dialog {
    private SetIKnownListener mSetIKnownListener;
    private TextView mTxt_UnSet;
    private TextView mTxt_Know;
    private TextView mTxt_title;
    private String mTxtContent,mTxtTitle;
    private String mGravity;
    private String mTxtButton;

    public DialogIKnown(Context ctx, String txtContent, String txtTitle,String txtButton,
                        SetIKnownListener setHealthListener, String gravity) {
        super(ctx);
        mSetIKnownListener = setHealthListener;
        mTxtContent=txtContent;
        mTxtTitle=txtTitle;
        mTxtButton=txtButton;
        // A null or empty gravity becomes "right".
        mGravity=StringUtil.isEmpty(gravity)?"right":gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setBackgroundDrawableResource(R.drawable.dia_health);
        getWindow().setAttributes(params);
        // Combined with setCanceledOnTouchOutside(false), neither outside taps nor the back key
        // dismiss the dialog.
        setCancelable(false);
        ViewGroup dialogInsureView = (ViewGroup) getLayoutInflater().inflate(R.layout.dia_iknow, null);
        mTxt_UnSet = (TextView) dialogInsureView.findViewById(R.id.unset);
        // The content text goes into mTxt_Know (txt_content), and the button label goes into
        // mTxt_UnSet (unset).
        mTxt_Know = (TextView) dialogInsureView.findViewById(R.id.txt_content);
        mTxt_title = (TextView) dialogInsureView.findViewById(R.id.txt_title);

        if(!StringUtil.isEmpty(mTxtTitle)){
            mTxt_title.setText(mTxtTitle);
        }else {
            mTxt_title.setVisibility(View.GONE);
        }

        // The match ignores case, so "Center" also centres the text.
        if("right".equalsIgnoreCase(mGravity)){
            mTxt_Know.setGravity(Gravity.RIGHT);
        }else if("center".equalsIgnoreCase(mGravity)){
            mTxt_Know.setGravity(Gravity.CENTER);
        }
        // An empty content or button string leaves the text defined in the layout.
        if(!StringUtil.isEmpty(mTxtContent))
        mTxt_Know.setText(mTxtContent);
        if(!StringUtil.isEmpty(mTxtButton))
        mTxt_UnSet.setText(mTxtButton);
        setContentView(dialogInsureView);
        dialogInsureView.setFocusable(true);
        dialogInsureView.setFocusableInTouchMode(true);
        dialogInsureView.requestFocus();
        mTxt_UnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. The listener is called without
                // a null check, so it must be non-null.
                dismiss();
                mSetIKnownListener.setIkonw();
            }
        });

    }


    public interface SetIKnownListener {
        void setIkonw();
    }
}
