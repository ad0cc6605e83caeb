/*
 * A text view that animates an integer count. ObjectAnimator drives the "number" property, which
 * resolves by reflection to setNumber(int), and each animation frame writes the current value as
 * text. The two-argument form runs for 1200 ms with an accelerate-decelerate curve; the form that
 * takes a duration runs at a linear rate.
 */
package com.bz365.project.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import me.grantland.widget.AutofitTextView;

public class CountView extends AutofitTextView {
    float number;
    int duration = 1200;

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showNumberWithAnimation(int num, int startTime) {
        // Despite its name, startTime is the starting value of the count, not a time. Each frame
        // calls setNumber with an int between startTime and num.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "number", startTime, num);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void showNumberWithAnimation(int num, int startTime, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "number", startTime, num);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void showNumberWithAnimation(int number) {
        // Counts up from 0 using the default 1200 ms duration.
        showNumberWithAnimation(number, 0);
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
        // number + "" renders the integer without decimals, for example 42 becomes "42".
        setText(number + "");
    }
}
