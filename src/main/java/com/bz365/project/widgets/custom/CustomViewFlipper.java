package com.bz365.project.widgets.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows a list of lines one at a time, each rolling up out of sight as the next rolls in from
 * below every few seconds.
 */
public class CustomViewFlipper extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final long ROLL_DURATION = 500;

    public CustomViewFlipper(Context context) {
        super(context);
        init();
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(roll(1f, 0f));
        setOutAnimation(roll(0f, -1f));
    }

    private static Animation roll(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ROLL_DURATION);
        return animation;
    }

    /**
     * Replaces the lines with the given views, starting from the first. Two or more start
     * rolling; a single one stands still.
     */
    public void setViews(List<? extends View> views) {
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
