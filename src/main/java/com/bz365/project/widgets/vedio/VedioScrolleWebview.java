/*
 * Extends the SDK WebView only to pass each scroll-position change on to one optional listener, so
 * callers can react to the page's scroll offset; the listener receives the same four values the
 * view itself gets.
 */
package com.bz365.project.widgets.vedio;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class VedioScrolleWebview extends WebView {
    public VedioScrolleWebview(Context context) {
        super(context);
    }

    public VedioScrolleWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VedioScrolleWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 当滑动改变的时候这个方法将会被调用
     *
     * @param l 水平滑动到的位置
     * @param t 垂直滑动到的位置
     * @param oldl
     * @param oldt
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the view has already moved by the time the listener is
        // told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    //定义滑动监听接口
    public static interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    /**
     * There is a single slot: setting a new listener replaces the old one, and setting null turns
     * forwarding off.
     */
    private OnScrollListener mOnScrollListener;

    //获取滑动监听接口
    public OnScrollListener getOnScrollListener() {
        return mOnScrollListener;
    }

    //设置滑动式监听接口
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }


}
