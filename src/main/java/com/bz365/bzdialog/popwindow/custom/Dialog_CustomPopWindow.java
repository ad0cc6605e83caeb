package com.bz365.bzdialog.popwindow.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow around a given content view, built with PopupWindowBuilder. With the background
 * dark option the hosting activity's window is dimmed to the given alpha while the popup shows,
 * and restored when it closes by any path.
 */
public class Dialog_CustomPopWindow implements PopupWindow.OnDismissListener {

    private final Context mContext;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusable = true;
    private boolean mOutsideTouchable = true;
    private int mAnimationStyle;
    private boolean mBackgroundDark;
    private float mBgDarkAlpha = 0.7f;

    private Dialog_CustomPopWindow(Context context) {
        mContext = context;
    }

    private void build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        mPopupWindow.setFocusable(mFocusable);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        // A background is needed for outside touches to reach the window on older releases.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setOnDismissListener(this);
    }

    /**
     * Shows the popup in parent's window at gravity, offset by x and y pixels.
     */
    public Dialog_CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        darkenBackground();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * Shows the popup below anchor, aligned by gravity and offset by xOff and yOff pixels.
     */
    public Dialog_CustomPopWindow showAsDropDown(View anchor, int gravity, int xOff, int yOff) {
        darkenBackground();
        mPopupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        setActivityAlpha(1f);
    }

    private void darkenBackground() {
        if (mBackgroundDark) {
            setActivityAlpha(mBgDarkAlpha);
        }
    }

    private void setActivityAlpha(float alpha) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * Collects the popup's settings. By default it wraps its content, takes focus and closes on a
     * touch outside; create() builds the window without showing it.
     */
    public static class PopupWindowBuilder {
        private final Dialog_CustomPopWindow mPopWindow;

        public PopupWindowBuilder(Context context) {
            mPopWindow = new Dialog_CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mPopWindow.mWidth = width;
            mPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mPopWindow.mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mPopWindow.mOutsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mPopWindow.mBackgroundDark = dark;
            return this;
        }

        /**
         * Alpha of the activity window while dimmed, from 0 (black) to 1 (unchanged).
         */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mPopWindow.mBgDarkAlpha = alpha;
            return this;
        }

        public Dialog_CustomPopWindow create() {
            mPopWindow.build();
            return mPopWindow;
        }
    }
}
