package com.bz365.project.widgets;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * On/off switch: a rounded track, coloured when on and grey when off, with a white knob. A tap
 * does not flip it by itself when a {@link OnStateChangedListener} is set: the listener is asked
 * through toggleToOn or toggleToOff and flips it with {@link #toggleSwitch(boolean)} or
 * {@link #setOpened(boolean)} if it agrees. Without a listener a tap flips it.
 */
public class SwitchView extends View {

    private static final long TOGGLE_DURATION = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int onColor = Color.parseColor("#ff461a");
    private final int offColor = Color.parseColor("#e5e5e5");
    private boolean isOpened;
    /** Knob position, 0 at the left (off) to 1 at the right (on). */
    private float knob;
    private ValueAnimator animator;
    private OnStateChangedListener listener;

    public interface OnStateChangedListener {
        /** Tapped while off. */
        void toggleToOn(SwitchView view);

        /** Tapped while on. */
        void toggleToOff(SwitchView view);
    }

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return isOpened;
    }

    /**
     * Sets the state at once, without the knob sliding.
     */
    public void setOpened(boolean isOpened) {
        if (animator != null) {
            animator.cancel();
        }
        this.isOpened = isOpened;
        knob = isOpened ? 1f : 0f;
        invalidate();
    }

    /**
     * Sets the state with the knob sliding over.
     */
    public void toggleSwitch(boolean isOpened) {
        this.isOpened = isOpened;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(knob, isOpened ? 1f : 0f);
        animator.setDuration(TOGGLE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                knob = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (listener == null) {
                toggleSwitch(!isOpened);
            } else if (isOpened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        paint.setColor(blend(offColor, onColor, knob));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float margin = h * 0.08f;
        float knobRadius = radius - margin;
        float cx = radius + (w - 2 * radius) * knob;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, knobRadius, paint);
    }

    private static int blend(int from, int to, float ratio) {
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio);
        return Color.rgb(r, g, b);
    }
}
