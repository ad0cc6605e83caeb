package com.bz365.project.widgets.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Footer of a pull-left row: a drop that bulges out of the right edge, as wide as the view, while
 * the row is pulled. When the finger lets go the bulge flattens back into the edge.
 */
public class WaterDropBesselAnimView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private long bezierBackDur;
    /** 0 while pulled (full bulge) to 1 when flattened. */
    private float flatten;
    private ValueAnimator backAnimator;

    public WaterDropBesselAnimView(Context context) {
        super(context);
    }

    public WaterDropBesselAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * @param bezierBackDur how long the bulge takes to flatten after release, in milliseconds
     */
    public void setBezierBackDur(long bezierBackDur) {
        this.bezierBackDur = bezierBackDur;
    }

    /**
     * Flattens the bulge; the next pull shows it again.
     */
    public void releaseDrag() {
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        backAnimator = ValueAnimator.ofFloat(0f, 1f);
        backAnimator.setDuration(bezierBackDur);
        backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                flatten = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        backAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flatten = 0f;
            }
        });
        backAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The curve's leftmost point lies halfway between the right edge and the control point,
        // so a control point at -w reaches x = 0 and one at w lies on the edge.
        float controlX = -w + 2 * w * flatten;
        path.reset();
        path.moveTo(w, 0);
        path.quadTo(controlX, h / 2, w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
