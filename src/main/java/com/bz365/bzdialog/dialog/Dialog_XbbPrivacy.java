/*
 * Shows a modal agreement prompt. onCreate binds the views, blocks dismissal by back press or
 * outside touch, and fills the content text from HTML, with the agreement title inside a font tag.
 * Tapping the text opens a web page through ARouter and leaves the dialog showing. Each of the two
 * buttons dismisses the dialog and reports the choice to an optional listener.
 */
package com.bz365.bzdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bz365.bzdialog.R;

/**
 * 小保保协议
 */
public class Dialog_XbbPrivacy extends Dialog {
    @BindView(R.id.content)
    TextView tvContent;
    @BindView(R.id.unagree)
    TextView txt1;
    @BindView(R.id.view_vertical)
    View viewVertical;
    @BindView(R.id.agree)
    TextView txt2;
    private Context context;


    /**
     * The listener is optional; when none is set, both buttons only dismiss the dialog.
     */
    public void setOnNotAgreeClickListener(OnNotAgreeClickListener onNotAgreeClickListener) {
        this.onNotAgreeClickListener = onNotAgreeClickListener;
    }

    private OnNotAgreeClickListener onNotAgreeClickListener;

    public Dialog_XbbPrivacy(Context context) {
        super(context);
        this.context = context;
    }

    public Dialog_XbbPrivacy(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xbb_privacy);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.translucent);
        setCancelable(false);
        // Html.fromHtml turns the font tag into a colored span inside the TextView.
        tvContent.setText(Html.fromHtml("请在使用前认真阅读<font color='#497af5'>《示例平台服务协议》</font>并点击同意"));
    }

    @OnClick({R.id.unagree, R.id.agree, R.id.content})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.unagree) {
            // Because dismiss runs before the listener, the callback runs while the dialog is
            // already closing.
            dismiss();
            if (onNotAgreeClickListener != null) {
                onNotAgreeClickListener.onNotAgreeClickListener();
            }
        } else if (view.getId() == R.id.agree) {
            dismiss();
            if (onNotAgreeClickListener != null)
            onNotAgreeClickListener.onAgreeClickListener();
        } else if (view.getId() == R.id.content) {
            // Navigates by route path to a web activity, passing the agreement URL and an empty
            // title.
            ARouter.getInstance().build("/app/WebActivity")
                    .withString("url", "https://a.broker.example/mp/serviceProtocol")
                    .withString("title", "")
                    .navigation();

        }
    }

    /**
     * One interface carries both outcomes: onNotAgreeClickListener for refusal and
     * onAgreeClickListener for acceptance.
     */
    public interface OnNotAgreeClickListener {
        void onNotAgreeClickListener();
        void onAgreeClickListener();
    }
}
