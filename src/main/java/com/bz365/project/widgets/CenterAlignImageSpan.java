/*
 * ImageSpan whose drawable is centered vertically on the middle of the text line's
 * ascent-to-descent range instead of sitting on the baseline.
 */
package com.bz365.project.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // 图片与文字垂直居中
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint of the text minus half the drawable's height: with baseline y 50, ascent -20,
        // descent 5 and bounds bottom 24, (55 + 30) / 2 = 42 and 42 - 12 = 30, so the drawable
        // spans 30 to 54 around 42.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // Save and restore keep the translation from affecting whatever the canvas draws after
        // this span.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
