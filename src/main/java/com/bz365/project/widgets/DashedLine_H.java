/*
 * Draws one vertical dashed line down the horizontal centre of the view, white unless setColor
 * changes it. The paint, path and dash effect are created once in init. onDraw rebuilds the path
 * on every draw from the current size.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 竖直虚线
 */
public class DashedLine_H extends View {

    private Paint paint;
    private Path path;
    private DashPathEffect effects;
    private int mColor=Color.parseColor("#ffffff");

    public DashedLine_H(Context context) {
        super(context);
        init();
    }

    public DashedLine_H(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashedLine_H(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        path = new Path();
        // Dashes are 5 px on and 5 px off, with the pattern shifted by a phase of 1.
        effects = new DashPathEffect(new float[]{5, 5, 5, 5},1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(mColor);
        path.reset();
        // The x position is half the width. View's default top and bottom padding offsets are 0,
        // so the line spans the full height.
        path.moveTo(getWidth() / 2, getTopPaddingOffset());
        path.lineTo(getWidth() / 2, getHeight() - getBottomPaddingOffset());
        paint.setPathEffect(effects);
        canvas.drawPath(path, paint);
    }

    public void setColor(int color) {
        // This does not call invalidate, so the new colour appears only on the next redraw.
        this.mColor = color;
    }
}
