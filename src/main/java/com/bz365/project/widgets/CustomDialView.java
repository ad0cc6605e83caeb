/*
 * Draws a half-circle dial: a translucent background arc with tick marks, plus a foreground arc
 * coloured by a sweep gradient whose sweep angle animates from 0 to a target value.
 * setCurrentRadian sets the radius, requests a new layout and starts the animator. Each animation
 * update stores the new sweep in radian and invalidates, so onDraw repaints both layers. onMeasure
 * stores the width that the drawing code uses for the horizontal centre, and the vertical centre
 * is derived from the radius and stroke width.
 */
package com.bz365.project.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 带刻度的弧线
 */

public class CustomDialView extends View {

    private ValueAnimator animator;

    private int width;
    private int height;
    /**
     * Used as the foreground arc's sweep angle in degrees for drawArc. It is 0 until the animator
     * updates it.
     */
    protected float radian = 0;
    private int mStokeWidth = 20;
    /**
     * Default radius in pixels; setCurrentRadian replaces it.
     */
    private int mRadius = 370;
    private int centerX;
    private int centerY;
    private int lineLength = 20;
    private int linePadding = 5;

    private Paint linepaint;
    private RectF rectF;
    private Context context;
    private Paint mScaleArcPaint;
    private Paint mBgPaint;
    private RectF mScaleArcRectF;
    private Matrix mGradientMatrix;
    private SweepGradient mSweepGradient;
    private Paint colokPaint;
    private boolean mAttached;

    public CustomDialView(Context context) {
        super(context);
        init(context);
    }

    public CustomDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // At this point radian is 0, so the animator's range is 0 to 0 until setCurrentRadian sets
        // real values.
        animator = ValueAnimator.ofFloat(0, this.radian);

        linepaint = new Paint();
        linepaint.setAntiAlias(true);
        linepaint.setColor(Color.parseColor("#80ffffff"));
        linepaint.setStrokeWidth(2);

        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#4dffffff"));
        mBgPaint.setStrokeWidth(mStokeWidth);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.STROKE);

        mScaleArcRectF = new RectF();
        mGradientMatrix = new Matrix();

        mScaleArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScaleArcPaint.setStyle(Paint.Style.STROKE);
        mScaleArcPaint.setStrokeWidth(mStokeWidth);
        mScaleArcPaint.setStrokeCap(Paint.Cap.ROUND);

        colokPaint = new Paint();
        colokPaint.setStyle(Paint.Style.STROKE);
        colokPaint.setColor(Color.parseColor("#018172"));
        colokPaint.setAntiAlias(true);
        colokPaint.setStrokeWidth(2);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the width field set in onMeasure, which holds the measured width, rather than w.
        centerX = width / 2;
        // Offsetting by half the stroke makes the top edge of the stroke touch y = 0. With radius
        // 370 and stroke 20, centerY = 380.
        centerY = mRadius + mStokeWidth / 2;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The background arc and ticks are drawn first, so the gradient arc paints over them.
        drawBackgroundCircle(canvas);
        drawScaleLine(canvas);
    }

    private void drawScaleLine(Canvas canvas) {
        //各个颜色的比例
        mSweepGradient = new SweepGradient(centerX, centerY,
                new int[]{Color.parseColor("#4dffffff"), Color.WHITE},
                new float[]{0.1f, 1f});
        canvas.save();

        // Uses the same bounds as the background arc. With radius 370 and stroke 20, the top is 10
        // and the bottom is 750.
        mScaleArcRectF.set(width / 2.0f - mRadius, mStokeWidth / 2, width / 2.0f + mRadius, mRadius * 2 + mStokeWidth / 2);
        // SweepGradient starts at 3 o'clock. Rotating it 110° puts its start before the arc's 177°
        // start, so the arc brightens along its sweep and ends before the gradient wraps around at
        // 470°.
        mGradientMatrix.setRotate(110, centerX, centerY);
        mSweepGradient.setLocalMatrix(mGradientMatrix);
        mScaleArcPaint.setShader(mSweepGradient);
        // Starts at 177°, which is 3° below the left horizontal, and sweeps clockwise by radian
        // degrees. A sweep of 186 covers the whole background arc.
        canvas.drawArc(mScaleArcRectF, -3 + 180, radian, false, mScaleArcPaint);
        canvas.restore();
    }

    private void drawBackgroundCircle(Canvas canvas) {
        canvas.save();
        // The bounds are the circle's square: the diameter is centred horizontally and the top is
        // inset by half the stroke.
        rectF = new RectF();
        rectF.left = width / 2.0f - mRadius;
        rectF.right = width / 2.0f + mRadius;
        rectF.top = mStokeWidth / 2;
        rectF.bottom = mRadius * 2 + mStokeWidth / 2;

        // A sweep of 186° from 177° ends at 363°, so the arc runs over the top and extends 3°
        // below the horizontal at each end.
        canvas.drawArc(rectF, -3 + 180, 180 + 6, false, mBgPaint);

        // The first tick sits at -3°, matching the arc's start; the canvas is rotated back to 0°
        // before the loop.
        canvas.rotate(-3, width / 2, mRadius + mStokeWidth / 2);
        // Each tick is a horizontal segment lineLength long, starting inside the left edge by one
        // stroke width plus linePadding. Rotating the canvas about the centre turns it into a
        // radial mark.
        canvas.drawLine(width / 2 - mRadius + mStokeWidth + linePadding, mRadius + mStokeWidth / 2, width / 2 - mRadius + mStokeWidth + linePadding + lineLength, mRadius + mStokeWidth / 2, linepaint);
        canvas.rotate(3, width / 2, mRadius + mStokeWidth / 2);

        // The loop draws ticks at 0°, 3° and so on up to 180°, leaving the canvas turned 183°. The
        // next line adds the last tick there, giving 63 ticks at 3° spacing across the 186° arc.
        for (int i = 0; i < 61; i++) {
            canvas.drawLine(width / 2 - mRadius + mStokeWidth + linePadding, mRadius + mStokeWidth / 2, width / 2 - mRadius + mStokeWidth + linePadding + lineLength, mRadius + mStokeWidth / 2, linepaint);
            canvas.rotate(3, width / 2, mRadius + mStokeWidth / 2);
        }
        canvas.drawLine(width / 2 - mRadius + mStokeWidth + linePadding, mRadius + mStokeWidth / 2, width / 2 - mRadius + mStokeWidth + linePadding + lineLength, mRadius + mStokeWidth / 2, linepaint);
        // Restoring undoes the rotation accumulated by the tick loop.
        canvas.restore();
    }



    /**
     * For AT_MOST (wrap_content) the size is padding plus diameter plus stroke, ignoring specSize;
     * with no padding and the defaults this is 740 + 20 = 760. EXACTLY takes the spec size, and
     * UNSPECIFIED takes the larger of the minimum and the spec size.
     */
    private int measureWidth(int defaultWidth, int measureSpec) {

        int result = defaultWidth;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST: {
                //wrap_content
                result = getPaddingLeft() + getPaddingRight() + mRadius * 2 + mStokeWidth;
                break;
            }
            case MeasureSpec.EXACTLY: {
                result = specSize;
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                result = Math.max(defaultWidth, specSize);
            }
        }

        return result;
    }

    /**
     * Uses the same rules as measureWidth, so wrap_content gives a full diameter plus stroke in
     * height.
     */
    private int measureHeight(int defaultHeight, int measureSpec) {
        int result = defaultHeight;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST: {
                //wrap_content
                result = getPaddingTop() + getPaddingBottom() + mRadius * 2 + mStokeWidth;
                break;
            }
            case MeasureSpec.EXACTLY: {
                result = specSize;
                break;
            }
            case MeasureSpec.UNSPECIFIED: {
                result = Math.max(defaultHeight, specSize);
            }
        }

        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width stored here is the one the drawing code uses to find the horizontal centre.
        width = measureWidth(getSuggestedMinimumWidth(), widthMeasureSpec);
        height = measureHeight(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * @param radius            半径
     * @param currentValue      设置当前值
     * @param animationDuration 动画时长
     */
    public void setCurrentRadian(int radius, long currentValue, long animationDuration) {
        // currentValue is the final sweep in degrees. centerY is updated at once, and
        // requestLayout re-measures so that wrap_content picks up the new radius.
        this.mRadius = radius;
        centerY = mRadius + mStokeWidth / 2;
        requestLayout();
        animator.setFloatValues(0, currentValue);
        // Each call adds another update listener to the same animator, and earlier listeners stay
        // attached.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stores the new sweep and invalidates, which triggers onDraw with the updated
                // arc.
                CustomDialView.this.radian = (float) animation.getAnimatedValue();

                invalidate();
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(animationDuration);
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The mAttached flag makes repeated attach or detach callbacks do nothing after the first.
        if (mAttached) {
            return;
        }
        mAttached = true;

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!mAttached) {
            return;
        }
        mAttached = false;
        // Stops a running sweep on detach so that its updates no longer invalidate this view.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.end();
        }
    }
}
