package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * WebView that tells a listener where its page has been scrolled to: the end, the top or in
 * between, and which way it moved.
 */
public class ScrollWebView extends WebView {

    private OnScrollChangeListener mOnScrollChangeListener;

    public interface OnScrollChangeListener {
        /** The bottom of the page is in view. */
        void onPageEnd(int l, int t, int oldl, int oldt);

        /** The page is back at its top. */
        void onPageTop(int l, int t, int oldl, int oldt);

        /** The page moved and is neither at its top nor at its end. */
        void onScrollChanged(int l, int t, int oldl, int oldt);

        /** The page moved back towards its top. */
        void onScrollUp();

        /** The page moved on towards its end. */
        void onScrollDown();
    }

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener == null) {
            return;
        }
        float contentHeight = getContentHeight() * getScale();
        // Within a pixel of the end counts as the end.
        if (contentHeight - (getHeight() + t) < 1) {
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        } else if (t == 0) {
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else {
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
        if (t > oldt) {
            mOnScrollChangeListener.onScrollDown();
        } else if (t < oldt) {
            mOnScrollChangeListener.onScrollUp();
        }
    }
}
