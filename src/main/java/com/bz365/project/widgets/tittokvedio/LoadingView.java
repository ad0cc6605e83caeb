/*
 * One ValueAnimator drives the drawing. Each frame it redraws the view, and onDraw turns the
 * animator's current fraction into the two dots' horizontal positions. The fraction is 0 whenever
 * the animator is not running.
 */
package com.bz365.project.widgets.tittokvedio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading mark of the video controller (TiktokView): two dots that swap places while a video
 * prepares. start() sets them moving; they stop when the view leaves the window.
 */
public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes every second repeat run from 1 back to 0, so the dots glide back instead
        // of jumping to their starting sides.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(animation -> invalidate());
    }

    public void start() {
        // This guard keeps a repeated start() call from restarting the swing at 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is the smaller of a sixth of the width and half the height. For example,
        // 60x20 px gives 10, so each dot travels 40 px.
        float radius = Math.min(getWidth() / 6f, getHeight() / 2f);
        float travel = getWidth() - 2 * radius;
        // At rest, the first dot sits at the left edge and the second at the right edge.
        float at = animator.isRunning() ? (float) animator.getAnimatedValue() : 0f;
        float y = getHeight() / 2f;
        paint.setColor(Color.parseColor("#FF2C55"));
        canvas.drawCircle(radius + travel * at, y, radius, paint);
        paint.setColor(Color.parseColor("#20D5EC"));
        canvas.drawCircle(getWidth() - radius - travel * at, y, radius, paint);
    }
}
