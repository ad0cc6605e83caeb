/*
 * Paints a text span in a horizontal colour gradient by replacing its normal drawing. getSize
 * measures the span's width and keeps it in mSize, and draw stretches the gradient over exactly
 * that width. So draw depends on getSize having run first for the same text.
 */
package com.bz365.project.widgets;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * Draws the text it covers in a colour that runs from startColor at the left to endColor at the
 * right.
 */
public class LinearGradientFontSpan extends ReplacementSpan {

    private final int startColor;
    private final int endColor;
    private int mSize;

    public LinearGradientFontSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        mSize = (int) paint.measureText(text, start, end);
        if (fm != null) {
            // Copies the paint's own metrics so the line keeps the height it would have without
            // the span.
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.top = metrics.top;
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.bottom = metrics.bottom;
        }
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Shader old = paint.getShader();
        paint.setShader(new LinearGradient(x, 0, x + mSize, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawText(text, start, end, x, y, paint);
        // Puts the earlier shader back, so text drawn with this paint after the span is not
        // tinted.
        paint.setShader(old);
    }
}
