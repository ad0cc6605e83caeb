/*
 * Draws a grey ring with a coloured arc over it that shows progress from 0 to 100. setProgress
 * runs a ValueAnimator that writes the shared progress field and invalidates on each frame, and
 * onDraw reads that field to size the arc. Paints are set up once in the constructor from layout
 * attributes. Only the latest animator is kept, so a new call takes over from wherever the last
 * one had reached.
 */
package com.bz365.project.widgets.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.bz365.project.R;

/**
 * A ring that fills clockwise from the top to show a progress of 0 to 100 over a grey ring.
 * The colours and widths of both rings come from the layout.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The value now drawn, 0 to 100 as a float; only the animator's updates write it.
     */
    private float progress;
    /**
     * Kept so that the next setProgress can cancel a run still in progress.
     */
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fallback of 6dp in pixels, for example 18px at density 3.
        float defWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        backPaint.setColor(a.getColor(R.styleable.CircularProgressView_backColor, Color.parseColor("#eeeeee")));
        backPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_backWidth, defWidth));
        progPaint.setColor(a.getColor(R.styleable.CircularProgressView_progColor, Color.parseColor("#ff461a")));
        progPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_progWidth, defWidth));
        a.recycle();
        backPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStyle(Paint.Style.STROKE);
        // Only the arc gets round ends; the background ring is a closed oval.
        progPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Moves the ring from its current progress to the new one.
     *
     * @param progress 0 to 100; values outside are held to that range
     * @param animTime how long the move takes, in milliseconds
     */
    public void setProgress(int progress, long animTime) {
        // Clamps the target, so 130 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(100, progress));
        if (animator != null) {
            // Cancelling stops two animators from writing progress at once; the new run starts
            // from the value the old one left in this.progress.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.progress, target);
        animator.setDuration(animTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CircularProgressView.this.progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's outline, so the square shrinks by the wider stroke to
        // keep half of it from each side being clipped.
        float stroke = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth());
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // Centres the square in the padded area: at 200 by 150 with no padding and a stroke of 10,
        // size is 140, left is 30 and top is 5.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        rect.set(left, top, left + size, top + size);
        canvas.drawOval(rect, backPaint);
        // -90 starts the arc at the top, and the sweep is 360 * progress / 100, so a progress of
        // 25 sweeps 90 degrees.
        canvas.drawArc(rect, -90, 360 * progress / 100, false, progPaint);
    }
}
