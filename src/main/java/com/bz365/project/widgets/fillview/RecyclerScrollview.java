/*
 * A ScrollView that takes vertical drags away from its children once they pass the touch slop, and
 * reports scroll start, scroll end and each scroll offset. onScrollChanged stamps the time of each
 * change and starts scrollerTask on the first one; the task reposts itself every 100 ms until no
 * change has come for more than 100 ms, then reports the end.
 */
package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollview extends ScrollView {
    public RecyclerScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RecyclerScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    private int mTouchSlop;
    private int downX;
    private int downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw screen coordinates are compared, so the test does not shift while the content
        // scrolls.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // Only vertical distance counts, so horizontal drags stay with the children. For
                // example, with a slop of 24 px a 30 px vertical move is intercepted, while a 20
                // px move goes to the default handling.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
                break;

            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private long delayMillis = 100;

    //主要用来检测当前的滑动是否是在滑动中
    private long lastScrollUpdate = -1;

    private Runnable scrollerTask = new Runnable() {

        public void run() {

            long currentTime = System.currentTimeMillis();
            long del = currentTime - lastScrollUpdate;
            // Example: a change at t=1000 and a check at t=1150 gives 150 ms, so the end is
            // reported and the state reset; a check at t=1050 gives 50 ms and polls again.
            if (del > 100) {
                lastScrollUpdate = -1;
                onScrollEnd();
            } else {
                postDelayed(this, delayMillis);
            }

        }
    };

    private ScrollListener scrollListener;

    //滑动改变
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Only the first change after idle reports start and starts polling, so at most one
        // scrollerTask is queued at a time.
        if (lastScrollUpdate == -1) {
            onScrollStart();
            postDelayed(scrollerTask, delayMillis);
        }

        lastScrollUpdate = System.currentTimeMillis();

        // Fires on every offset change, separately from the start and end callbacks.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface ScrollListener {
        //滑动开始
        void start();

        //滑动结束
        void finish();
    }

    private void onScrollStart() {
        if (scrollListener != null) {
            scrollListener.start();
        }
    }

    private void onScrollEnd() {
        if (scrollListener != null) {
            scrollListener.finish();
        }
    }

    /**
     * Replaces any earlier start and end listener; null stops those callbacks.
     */
    public void setListener(ScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }


    /**
     * 滑动距离监听接口
     */
    public interface ScrollViewListener {
        void onScrollChanged(RecyclerScrollview scrollView, int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener scrollViewListener;

    // 滑动距离监听
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
