/*
 * Dialog with a title, an image loaded from a URL, a text field and left and right buttons,
 * configured through the nested Builder. Builder setters write straight into the dialog's fields
 * and onCreate reads them in initView, so every setter must run before the dialog is first shown.
 * The left button clears the field and dismisses the dialog. The right button and the image pass
 * taps to the caller's listeners, which can read the typed text through getEdtCode and load a new
 * image with loadImageUrl. When isChecked is set, the right button's look tracks whether the field
 * holds non-blank text.
 */
package com.bz365.project.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bz365.project.R;

public class DialogPicCode extends Dialog implements View.OnClickListener {

    private Context mContext;

    private EditText mEditText;
    private ImageView mImageView;

    private String title, left, right, imgUrl;
    private TextView mTvTitle, tvLeft, tvRight;
    /**
     * Zero means unset, and the layout's own colour is kept.
     */
    private int leftCollor, rightCollor;
    /**
     * By default, outside taps dismiss the dialog; the value is applied in onCreate.
     */
    private boolean isCancle = true;
    private View.OnClickListener mListenter;
    private View.OnClickListener mImageListenter;
    private boolean isChecked;

    public DialogPicCode(Context context) {
        super(context);
        mContext = context;

    }

    public DialogPicCode(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setListenter(View.OnClickListener mListenter) {
        this.mListenter = mListenter;
    }

    public void setImageListenter(View.OnClickListener mImageListenter) {
        this.mImageListenter = mImageListenter;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pic_code);
        // The flag is read here, so setIsCancled has no effect once the dialog has been created.
        setCanceledOnTouchOutside(isCancle);
        initView();
        setClickListener();
    }

    private void initView() {

        mTvTitle = findViewById(R.id.tv_title);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        mEditText = findViewById(R.id.edt_pic_code);
        mImageView = findViewById(R.id.iv_pic_code);

        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        if (leftCollor != 0) {
            tvLeft.setTextColor(leftCollor);
        }
        if (rightCollor != 0) {
            tvRight.setTextColor(rightCollor);
        }
        // Both caches are skipped, so each load of the same URL fetches the image again instead of
        // reusing a stored copy.
        Glide.with(mContext)
                .load(imgUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImageView);

        // The watcher is added only when isChecked is true at creation time; calling setChecked
        // afterwards does not add it.
        if (isChecked) {
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Trimmed length counts, so "  " turns the style off and " 7a " turns it on.
                    setRightTextStyle(editable.toString().trim().length() > 0);
                }
            });
        }

    }

    private void setRightTextStyle(boolean isClick) {
        // Guards calls made before initView has found the view.
        if (tvRight == null) {
            return;
        }
        tvRight.setSelected(isClick);
        // Bold comes from the paint's fake-bold flag rather than from a typeface change.
        tvRight.getPaint().setFakeBoldText(isClick);
    }

    /**
     * Replaces the image and clears the typed text so the field matches the new image. onCreate
     * must have run first so that mImageView exists.
     */
    public void loadImageUrl(String imageUrl) {

        imgUrl = imageUrl;
        Glide.with(mContext)
                .load(imgUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImageView);
        clearEdt();
    }

    private void setClickListener() {
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        mImageView.setOnClickListener(this);
    }

    /**
     * Returns the typed text with surrounding whitespace removed.
     */
    public String getEdtCode() {
        return mEditText.getText().toString().trim();
    }

    public void clearEdt() {
        mEditText.setText("");
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_left:
                // Clears the typed text before dismissing, so a later show starts with an empty
                // field.
                mEditText.setText("");
                dismiss();
                break;
            case R.id.tv_right:

                if (mListenter != null) {
                    // After the first tap, the dialog's own handler is replaced by mListenter, so
                    // later taps go to that listener directly and skip this switch.
                    tvRight.setOnClickListener(mListenter);
                    mListenter.onClick(view);
                }

                break;
            case R.id.iv_pic_code:
                if (mImageListenter != null) {
                    // The image gets the same swap: later taps reach mImageListenter directly.
                    mImageView.setOnClickListener(mImageListenter);
                    mImageListenter.onClick(view);
                }

                break;
        }

    }

    /**
     * 自定义dialog Builder
     */
    public static class Builder {

        /**
         * The Builder holds the dialog instance from construction, and createDialog returns that
         * same object, so setters called after createDialog still change it.
         */
        private DialogPicCode mDialogPicCode;

        public Builder(Context context) {
            mDialogPicCode = new DialogPicCode(context);
        }

        public Builder(Context context, int themeResId) {
            mDialogPicCode = new DialogPicCode(context, themeResId);
        }

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            mDialogPicCode.title = title;
            return this;
        }

        /**
         * 设置pic url
         */
        public Builder setUrl(String imgUrl) {
            mDialogPicCode.imgUrl = imgUrl;
            return this;
        }


        /**
         * 设置左侧文字颜色
         */
        public Builder setLeftColor(int color) {
            mDialogPicCode.leftCollor = color;
            return this;
        }

        /**
         * dialog点击外部能否dismiss
         */
        public Builder setIsCancled(boolean cancled) {
            mDialogPicCode.isCancle = cancled;
            return this;
        }

        /**
         * Sets the same field as setListenter on the dialog.
         */
        public Builder setRightListener(View.OnClickListener listener) {
            mDialogPicCode.mListenter = listener;
            return this;
        }

        /**
         * 设置右侧文字颜色
         */
        public Builder setRightColor(int color) {
            mDialogPicCode.rightCollor = color;
            return this;
        }

        public Builder setRefreshImageClickListener(View.OnClickListener listener) {
            mDialogPicCode.mImageListenter = listener;
            return this;
        }

        /**
         * Turns on the right-button text styling that initView sets up.
         */
        public Builder checkEdittext(boolean ischecked) {
            mDialogPicCode.isChecked = ischecked;
            return this;
        }

        /**
         * 创建dialog
         */
        public DialogPicCode createDialog() {
            return mDialogPicCode;
        }
    }
}
