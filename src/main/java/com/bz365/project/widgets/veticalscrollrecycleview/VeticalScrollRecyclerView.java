/*
 * Auto-scrolls a RecyclerView one item at a time. start() posts a weakly referenced task that
 * smooth-scrolls to the next index and then reposts itself. Touch handling pauses the loop when a
 * finger goes down and restarts it on release, on cancel or after a small move. Three flags gate
 * each tick: running (set by start, cleared by stop), canRun (only ever set to true, by start) and
 * isRun (cleared while a finger is down). The first delay comes from the scrollDuration attribute;
 * each later one is the fixed three-second constant.
 */
package com.bz365.project.widgets.veticalscrollrecycleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;

import java.lang.ref.WeakReference;

public class VeticalScrollRecyclerView extends RecyclerView {
    public static final String TAG = "VeticalScrollRecyclerView";
    AutoPollTask1 autoPollTask1;
    private boolean canRun;
    private long scrollDuration;
    private final int mTouchSlop;
    /**
     * Holds the position last scrolled to. Each tick pre-increments it, so starting from 0 the
     * first tick scrolls to position 1. setIndex lets callers resync it.
     */
    private int index = 0;
    private boolean running;
    private static final long TIME_AUTO_POLL_1 = 3000;
    private boolean isCanScroll;
    int lastY = 0;

    public VeticalScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VeticalScrollRecyclerView, 0, 0);
        // Falls back to 3000 ms when the attribute is absent. This value only sets the first delay
        // after start().
        scrollDuration = typedArray.getInteger(R.styleable.VeticalScrollRecyclerView_scrollDuration, (int) TIME_AUTO_POLL_1);
        typedArray.recycle();
        autoPollTask1 = new AutoPollTask1(this);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private boolean isRun;

    /**
     * 开始启动
     */
    public void start() {
        // Removing the pending task before posting a new one keeps a single callback queued, so
        // repeated start() calls do not speed up the scrolling.
        if (running) {
            stop(); //停止重启
        }
        canRun = true;
        running = true;
        isRun = true;
        postDelayed(autoPollTask1, scrollDuration);
    }

    /**
     * 停止
     */
    public void stop() {
        running = false;
        removeCallbacks(autoPollTask1);
    }

    static class AutoPollTask1 implements Runnable {
        /**
         * The weak reference lets the view be collected while a task is still queued; run() then
         * does nothing.
         */
        private final WeakReference<VeticalScrollRecyclerView> mReference;

        public AutoPollTask1(VeticalScrollRecyclerView reference) {
            this.mReference = new WeakReference<VeticalScrollRecyclerView>(reference);
        }

        @Override
        public void run() {
            VeticalScrollRecyclerView instance = mReference.get();
            if (instance != null) {
                if (instance.isRun) {
                    if (instance.running && instance.canRun) {
                        //item滑动
                        instance.smoothScrollToPosition(++instance.index);
                        // Reposts with the fixed 3000 ms constant rather than scrollDuration, so
                        // only the first interval is configurable.
                        instance.postDelayed(instance.autoPollTask1, TIME_AUTO_POLL_1);
                    }
                }
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean ret;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true claims the gesture so that later move and up events reach this
                // view. The raw Y is kept to measure the move threshold.
                lastY = (int) e.getRawY();
                isRun = false;
                if (running) {
                    stop();
                }
                return true;

            case MotionEvent.ACTION_UP:
                ret = false;
                isRun = true;
                if (canRun) {
                    start();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                final float rawY1 = e.getRawY();
                // The result is positive when the finger moves up. For example, lastY 800 and raw
                // 790 give 10, which exceeds 5 and keeps the loop paused. A raw 810 gives -10,
                // which falls through to the restart branch below.
                int dy1 = (int) (lastY - rawY1);
                if (dy1 > 5) {
                    ret = false;
                    Log.i("onTouchEvent", "onTouchEvent: dy " + dy1 + "  " + (dy1 > 5));
                    break;
                }
                // 未超过阈值时按抬起处理
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                ret = false;
                isRun = true;
                if (canRun) {
                    start();
                }
                break;
            default:
                // Any other action is reported as consumed and leaves the auto-scroll state
                // unchanged.
                ret = true;
                break;
        }
        return ret;
    }
}
