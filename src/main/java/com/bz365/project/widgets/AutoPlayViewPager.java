package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bz365.project.widgets.fillview.NoScrollViewPager;

/**
 * Banner pager that turns its page by itself every few seconds once started. A finger on it
 * pauses the turning until it is lifted; off the window it waits until it is back.
 */
public class AutoPlayViewPager extends NoScrollViewPager {

    /** Time each page stays before the next one slides in. */
    private static final long INTERVAL = 3000;

    public enum Direction {
        /** Pages move to the left: each turn shows the next page. */
        LEFT
    }

    private Direction direction = Direction.LEFT;
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && direction == Direction.LEFT
                    && getCurrentItem() + 1 < getAdapter().getCount()) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPlayViewPager(Context context) {
        super(context);
    }

    public AutoPlayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * Starts turning pages; calling it again restarts the wait for the next turn.
     */
    public void start() {
        playing = true;
        removeCallbacks(turnPage);
        postDelayed(turnPage, INTERVAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (playing) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(turnPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(turnPage);
                postDelayed(turnPage, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
