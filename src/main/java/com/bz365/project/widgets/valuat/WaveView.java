package com.bz365.project.widgets.valuat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ripple that marks a point: once started, rings keep spreading out from the centre and fade
 * as they reach the edge, around a solid dot.
 */
public class WaveView extends View {

    /** Time one ring takes from the centre to the edge. */
    private static final long DURATION = 1500;
    /** Rings out at the same time, evenly spaced. */
    private static final int RINGS = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color = Color.parseColor("#ff461a");
    /** 0 to 1: how far the first ring has spread. */
    private float phase;
    private ValueAnimator animator;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the rings spreading, until the view leaves the window.
     */
    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float dotRadius = maxRadius / 3;
        paint.setColor(color);
        for (int i = 0; i < RINGS; i++) {
            float spread = (phase + (float) i / RINGS) % 1f;
            paint.setAlpha((int) (255 * (1 - spread) * 0.6f));
            canvas.drawCircle(cx, cy, dotRadius + (maxRadius - dotRadius) * spread, paint);
        }
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, dotRadius, paint);
    }
}
