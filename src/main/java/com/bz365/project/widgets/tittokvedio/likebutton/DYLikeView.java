/*
 * isLiked holds the state that onDraw shows by colour. scale holds the size of the pop, which a
 * new animator sets on each tap and which is applied around the view's centre. setLiked changes
 * the state silently. A tap's release flips the state, pops the heart, reports the new state and
 * then runs performClick.
 */
package com.bz365.project.widgets.tittokvedio.likebutton;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Heart of the video page: white when not liked, red when liked. A tap turns it over, pops it
 * and tells the {@link OnLikeListener}.
 */
public class DYLikeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean isLiked;
    private float scale = 1f;
    private OnLikeListener onLikeListener;

    public DYLikeView(Context context) {
        super(context);
    }

    public DYLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    /**
     * Shows the liked or not liked heart without telling the listener.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release counts. Returning true for every event keeps the gesture, so its up
        // event reaches this method.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            isLiked = !isLiked;
            // The state flips before the listener is told, so a tap on a liked heart calls
            // unLiked.
            pop();
            if (onLikeListener != null) {
                if (isLiked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void pop() {
        // The scale runs 0.7, then 1.2, and settles at 1 over 300 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0.7f, 1.2f, 1f);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The heart fills 80% of the shorter side, centred. For example, a 100x50 view gives a 40
        // px square starting at (30, 5).
        float size = Math.min(w, h) * 0.8f;
        float left = (w - size) / 2;
        float top = (h - size) / 2;
        // Two lobes meeting in a point at the bottom.
        heart.reset();
        // The path starts at the bottom point. The first curve draws the left lobe up to the notch
        // at a quarter of the height, and the second curve returns along the right lobe.
        heart.moveTo(left + size / 2, top + size * 0.95f);
        heart.cubicTo(left - size * 0.1f, top + size * 0.5f, left + size * 0.1f, top - size * 0.1f,
                left + size / 2, top + size * 0.25f);
        heart.cubicTo(left + size * 0.9f, top - size * 0.1f, left + size * 1.1f, top + size * 0.5f,
                left + size / 2, top + size * 0.95f);
        heart.close();
        paint.setColor(isLiked ? Color.parseColor("#ff2c55") : Color.WHITE);
        canvas.save();
        // save and restore confine the scaling to this heart.
        canvas.scale(scale, scale, w / 2, h / 2);
        canvas.drawPath(heart, paint);
        canvas.restore();
    }
}
