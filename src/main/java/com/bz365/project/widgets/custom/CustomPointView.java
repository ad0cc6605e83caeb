/*
 * Draws one filled dot at the centre of the view. The radius is kept in pixels: the setters take
 * dp, convert it and redraw.
 */
package com.bz365.project.widgets.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A filled dot in the middle of the view, of a given radius and colour.
 */
public class CustomPointView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Radius in pixels. */
    private float radius;

    public CustomPointView(Context context) {
        super(context);
        init();
    }

    public CustomPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.BLACK);
        // The default dot is 3dp across its radius and black.
        radius = dp(3f);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * @param radius the dot's radius, in dp
     */
    public void setPointRadius(float radius) {
        // Converts dp to pixels before storing, so radius stays in pixels.
        this.radius = dp(radius);
        invalidate();
    }

    public void setPointColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centred on the view's full size, not its padded area.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
