/*
 * Builds a title-less dialog around an inflated layout holding a text area and a close icon, all
 * inside the constructor. Because of this, setContent can be called straight after construction.
 * Tapping the close icon or touching outside the dialog dismisses it.
 */
package com.bz365.bzdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzdialog.R;
import com.bz365.bzutils.ScreenUtils;

public class TableDialog extends Dialog {

    private TextView mTxtContent;
    private ImageView mDel;
    private View mView;
    private RelativeLayout scroll;

    public TableDialog(Context context) {
        super(context);
        init(context);
    }

    public TableDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        mView = View.inflate(context, R.layout.dialog_tabledialog, null);
        // Requested before setContentView below, as the window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDel = (ImageView) mView.findViewById(R.id.del);
        mTxtContent = (TextView) mView.findViewById(R.id.txt_content);
        scroll = (RelativeLayout) mView.findViewById(R.id.scroll);

        mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        // The scroll area fills the width and takes the screen height minus 300dp. For example, if
        // dp2px gives 900 for 300dp on a screen 2000 pixels high, its height is 1100 pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenH(getContext())- ScreenUtils.dp2px(getContext(),300f));
        scroll.setLayoutParams(layoutParams);
        setContentView(mView);
        setCanceledOnTouchOutside(true);

    }

    /**
     * Returns the dialog so setting the text and calling show can be chained.
     */
    public TableDialog setContent(String content){
        mTxtContent.setText(content);
        return this;
    }


}
