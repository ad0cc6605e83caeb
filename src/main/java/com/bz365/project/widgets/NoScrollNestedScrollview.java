package com.bz365.project.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Holds a skeleton screen while a page loads: it takes no touches, so it neither scrolls nor
 * stops the page under it.
 */
public class NoScrollNestedScrollview extends NestedScrollView {

    public NoScrollNestedScrollview(Context context) {
        super(context);
    }

    public NoScrollNestedScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
