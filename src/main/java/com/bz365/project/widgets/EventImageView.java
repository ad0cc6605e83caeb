/*
 * An image view that reports a click on every touch release and consumes all touch events itself.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class EventImageView extends ImageView {
    private View.OnClickListener onClickListener;

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is kept here instead of being passed to ImageView, so the framework's own
        // click handling never receives it.
        this.onClickListener = l;
    }

    public EventImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EventImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventImageView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This fires on any ACTION_UP, even when the finger lifts outside the view. Returning true
        // for every event consumes the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (onClickListener != null) {
                onClickListener.onClick(this);
            }
        }
        return true;
    }
}
