/*
 * A fragment-based confirmation dialog with content text and left and right buttons, whose layout
 * and window settings come from getLayoutId and builder. newInstance stores the texts and the
 * content gravity in the arguments bundle, and create reads them back and applies them to the
 * views, so the values are kept when the fragment is recreated. Button taps go through onClick to
 * an optional two-method listener, and onClick itself never dismisses the dialog.
 */
package com.bz365.bzdialog.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bz365.bzdialog.R;
import com.bz365.bzdialog.R2;
import com.bz365.bzutils.ScreenUtils;

public class Dialog_Default extends BaseDialog {
    private OnClickListener onClickListener;

    @BindView(R2.id.txt_content)
    TextView txtContent;
    @BindView(R2.id.txt1)
    TextView txt1;
    @BindView(R2.id.view_vertical)
    View viewVertical;
    @BindView(R2.id.txt2)
    TextView txt2;

    public static Dialog_Default newInstance(String content, String left, String right, int contentGravity) {
        Dialog_Default dialog_pictrue = new Dialog_Default();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("left", left);
        bundle.putString("right", right);
        bundle.putInt("contentGravity", contentGravity);
        dialog_pictrue.setArguments(bundle);
        return dialog_pictrue;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sure_cancle;
    }

    @Override
    public void create(Bundle savedInstanceState, View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            setTexts(arguments.getString("content"), arguments.getString("left"), arguments.getString("right"));
            // Gravity.LEFT is only a fallback for a missing key, because newInstance always stores
            // one.
            int contentGravity = arguments.getInt("contentGravity", Gravity.LEFT);
            txtContent.setGravity(contentGravity);
        }
    }

    @Override
    protected Builder builder() {
        // The dialog is 300 dp wide, as tall as its content, centred, and touching outside it
        // cancels it.
        return new Builder().width(ScreenUtils.dp2px(getContext(), 300.0f))
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .gravity(Gravity.CENTER)
                .canceledOnTouchOutside(true);
    }


    @OnClick({R2.id.txt1, R2.id.txt2})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txt1) {
            if (onClickListener != null) {
                onClickListener.onLeftClickListener();
            }
        } else if (id == R.id.txt2) {
            if (onClickListener != null) {
                onClickListener.onRightClickListener();
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Writes to the bound view fields, so it must be called once the dialog's view exists; before
     * that the fields are null.
     */
    public void setTexts(String content, String left, String right) {
        txtContent.setText(content);
        txt1.setText(left);
        txt2.setText(right);
    }

    public void setTextColors(int contentColor, int leftColor, int rightColor) {
        txtContent.setTextColor(contentColor);
        txt1.setTextColor(leftColor);
        txt2.setTextColor(rightColor);
    }

    public void setTextSizes(int contentSize, int leftSize, int rightSize) {
        // TextView.setTextSize with a plain number reads it as scaled pixels (sp).
        txtContent.setTextSize(contentSize);
        txt1.setTextSize(leftSize);
        txt2.setTextSize(rightSize);
    }

    public interface OnClickListener {
        void onLeftClickListener();

        void onRightClickListener();
    }
}
