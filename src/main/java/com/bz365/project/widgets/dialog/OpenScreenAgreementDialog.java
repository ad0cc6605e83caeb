/*
 * Shows an agreement prompt whose body text holds two tappable titles. Each title opens
 * PrivacyAgreementWebActivity on its own page. Two buttons close the dialog, log an agree or
 * disagree click to GrowingIO with the current user id, and then tell an OnNotAgreeClickListener
 * which was chosen. Back presses and outside taps do not close it, leaving those buttons as the
 * way out.
 */
package com.bz365.project.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.R;
import com.bz365.project.activity.PrivacyAgreementWebActivity;

public class OpenScreenAgreementDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.view_vertical)
    View viewVertical;
    @BindView(R.id.txt2)
    TextView txt2;
    /**
     * Kept to read the string resource and to start the agreement page activity from the spans.
     */
    private Context context;

    private OnNotAgreeClickListener onNotAgreeClickListener;

    public void setOnNotAgreeClickListener(OnNotAgreeClickListener onNotAgreeClickListener) {
        this.onNotAgreeClickListener = onNotAgreeClickListener;
    }

    public OpenScreenAgreementDialog(Context context) {
        super(context);
        this.context = context;
    }

    public OpenScreenAgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_screen_agreeement);
        ButterKnife.bind(this);
        // Both this and setCancelable(false) are needed: one blocks outside taps, the other blocks
        // the back key.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.translucent);
        setCancelable(false);

        // The resource text must contain both bracketed titles; the spans below only react to taps
        // because the movement method is later set to LinkMovementMethod.
        String str = context.getResources().getString(R.string.str_open_screen_agreenment);
        SpannableString spannableString = new SpannableString(str);

        // Both spans share the same drawing: a fixed color and no underline, so the titles look
        // highlighted rather than like default links.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#ff461a"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                PrivacyAgreementWebActivity.start(context, "https://cdn.agreements.example/v5/userAgreement.html");
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#ff461a"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {

                PrivacyAgreementWebActivity.start(context, "https://m.policy.example/mobile/app/dxbAgreement.html");

            }
        };

        //将两个Clickspan对象添加到SpannableString 对应的位置
        spannableString.setSpan(clickableSpan1, str.indexOf("《用户协议》"), str.indexOf("《用户协议》") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each span starts at its title and runs six characters, the length of the title with both
        // brackets; a title at index 12 covers 12 up to 18 exclusive. The second span ends after
        // the last occurrence of its title, so if it appears twice the whole stretch between is
        // clickable. If a title is missing, indexOf gives -1 and setSpan rejects the negative
        // start.
        spannableString.setSpan(clickableSpan2, str.indexOf("《隐私政策》"), str.lastIndexOf("《隐私政策》") + 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置TextView可点击
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent hint color keeps any hint from the layout from showing.
        tvContent.setHintTextColor(getContext().getResources().getColor(R.color.transparent));

        //添加SpannableString 到TextView中
        tvContent.setText(spannableString);


    }

    /**
     * Both branches dismiss, then log the click, then notify; the listener is optional, and
     * without one the dialog just closes after logging.
     */
    @OnClick({R.id.txt1, R.id.txt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt1:
                dismiss();
                // txt1 is the disagree button, logged under the privacyPolicy event with the user
                // id.
                GrowingIOUtils.gioTrack(GrowingIOUtils.objectClick("button", "disagree", UserInfoInstance.getInstance().getUserId()), "privacyPolicy");

                if (onNotAgreeClickListener != null) {
                    onNotAgreeClickListener.onNotAgreeClickListener();
                }
                break;
            case R.id.txt2:
                dismiss();
                GrowingIOUtils.gioTrack(GrowingIOUtils.objectClick("button", "agree", UserInfoInstance.getInstance().getUserId()), "privacyPolicy");
                // The same listener receives the agree result from txt2.
                if (onNotAgreeClickListener != null) {
                    onNotAgreeClickListener.onAgreeClickListener();
                }
                break;
        }
    }

    /**
     * Gets exactly one call per button press: onAgreeClickListener for txt2,
     * onNotAgreeClickListener for txt1.
     */
    public interface OnNotAgreeClickListener {
        void onAgreeClickListener();

        void onNotAgreeClickListener();
    }
}
