/*
 * Single-line tag TextView that picks one of eight text colors at random when constructed and
 * draws a light rounded rectangle behind its text. Size, padding and corner radius are fixed dp
 * values turned into pixels once in the static fields.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.bz365.bzutils.Utils;
import com.bz365.project.R;

import java.util.Random;

/**
 * 随机文字颜色、圆角背景的TextView
 */
public class ColoredTextView extends AppCompatTextView {

    /**
     * Candidate text colors; each view picks one index from 0 to COLORS.length - 1.
     */
    static final private int[] COLORS = new int[]{Color.parseColor("#E91E63"), Color.parseColor("#673AB7"), Color.parseColor("#3F51B5"), Color.parseColor("#2196F3"),
            Color.parseColor("#009688"), Color.parseColor("#FF9800"), Color.parseColor("#FF5722"), Color.parseColor("#795548")};

    /**
     * Shared by all instances, so each new view draws its color from the same sequence.
     */
    static private final Random random = new Random();

    /**
     * Converted to pixels when the class is loaded and kept as ints.
     */
    static private final int CORNER_RADIUS = (int) Utils.dpToPixel(13);
    static private final int X_PADDING = (int) Utils.dpToPixel(6);
    static private final int Y_PADDING = (int) Utils.dpToPixel(4);
    static private final int TEXT_SIZE = (int) Utils.dpToPixel(13);

    /**
     * Background fill only; the text is drawn by the superclass with its own paint.
     */
    Paint paint;

    public ColoredTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setTextColor(COLORS[random.nextInt(COLORS.length)]);
        // TEXT_SIZE is already in pixels, so COMPLEX_UNIT_PX stops a second dp scaling.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXT_SIZE);
        this.setSingleLine();
        paint.setColor(getResources().getColor(R.color.color_f9f9f9));
        setPadding(X_PADDING, Y_PADDING, X_PADDING, Y_PADDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle covers the whole view, padding included, so the 6dp and 4dp padding
        // becomes space inside the pill.
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, CORNER_RADIUS, CORNER_RADIUS, paint);

        // The background is drawn first so that the text from super.onDraw lands on top of it.
        super.onDraw(canvas);
    }
}
