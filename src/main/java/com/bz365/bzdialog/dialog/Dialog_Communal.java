/*
 * Builds a plain dialog from a layout with a title, content text, a close icon and up to two
 * bottom buttons, and exposes setters that fill or hide those parts. Views are inflated and looked
 * up in the constructor, so every setter can be called before show. The back key is swallowed; the
 * close icon, and the first button unless its listener is replaced, dismiss the dialog.
 */
package com.bz365.bzdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzdialog.R;

public class Dialog_Communal extends Dialog {

    private View mView;
    private ImageView mDel;
    private TextView mTxt1;
    private TextView mTxt2;
    private LinearLayout ll_bottom;
    private TextView mTxtTitle;
    private TextView mTxtContent;
    private View mViewVertical;

    public Dialog_Communal(Context context) {
        super(context);
        init(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as consumed, so the default cancel-on-back never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    private void init(Context context) {
        /**
         * 设置内容显示
         */
        mView = View.inflate(context, R.layout.dialog_sendmessagedialog, null);
        /**
         * 定义Dialog布局和参数
         */
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDel = (ImageView) mView.findViewById(R.id.del);
        mTxt1 = (TextView) mView.findViewById(R.id.txt1);
        mTxt2 = (TextView) mView.findViewById(R.id.txt2);
        ll_bottom = (LinearLayout) mView.findViewById(R.id.ll_bottom);
        mTxtTitle = (TextView) mView.findViewById(R.id.txt_title);
        mTxtContent = (TextView) mView.findViewById(R.id.txt_content);
        mViewVertical = mView.findViewById(R.id.view_vertical);
        mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The default handler only dismisses; setText1ClickListener replaces it, and the new
        // listener must then dismiss on its own if needed. The second button has no default
        // handler.
        mTxt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mView);
    }


    public void hideDeletButton() {
        mDel.setVisibility(View.GONE);
    }

    /**
     * A null listener keeps the current one and an empty string keeps the current text, so either
     * can be changed alone.
     */
    public void setText1ClickListener(String string, View.OnClickListener listener) {
        if (listener != null) {
            mTxt1.setOnClickListener(listener);
        }
        if (!TextUtils.isEmpty(string)) {
            mTxt1.setText(string);
        }
    }

    public void setText2ClickListener(String string, View.OnClickListener listener) {
        if (listener != null) {
            mTxt2.setOnClickListener(listener);
        }
        if (!TextUtils.isEmpty(string)) {
            mTxt2.setText(string);
        }
    }

    public void setText1(String s) {
        if (!TextUtils.isEmpty(s)) {
            mTxt1.setText(s);
        }
    }
    /**
     * Has the same effect as setContentGravity, but without its -1 check.
     */
    public void setTextContent(int g) {
            mTxtContent.setGravity(g);
    }

    public void setTitle(String s) {
        if (!TextUtils.isEmpty(s)) {
            mTxtTitle.setText(s);
        }
    }

    public void setContent(CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            mTxtContent.setText(s);
        }
    }

    public void setContentGravity(int s) {
        // -1 means leave the gravity as it is.
        if (s != -1) {
            mTxtContent.setGravity(s);
        }
    }


    public void setText2(String s) {
        if (!TextUtils.isEmpty(s)) {
            mTxt2.setText(s);
        }
    }

    public void setText1Color(int s) {
        mTxt1.setTextColor(s);
    }

    public void setText2Color(int s) {
        mTxt2.setTextColor(s);
    }

    public void setContentColor(int s) {
        mTxtContent.setTextColor(s);
    }

    public void setText2BackgroudColor(int s) {
        mTxt2.setBackgroundColor(s);
    }

    /**
     * Hides the second button and its divider, leaving a single button.
     */
    public void showOneText() {
        mViewVertical.setVisibility(View.GONE);
        mTxt2.setVisibility(View.GONE);

    }

    public void showNoTitle() {

        mTxtTitle.setVisibility(View.GONE);

    }

    /**
     * Hides the whole button row along with the title, leaving the close icon and the content.
     */
    public void showOnlyContent() {
        ll_bottom.setVisibility(View.GONE);
        mTxtTitle.setVisibility(View.GONE);
    }
}
