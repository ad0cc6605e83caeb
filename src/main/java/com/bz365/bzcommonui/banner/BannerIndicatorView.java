/*
 * Banner calls setCount after building its pages and setSelected on each page change; both only
 * store the value and redraw, and setCount also re-measures because the width depends on the
 * count. Sizes are fixed at construction from the screen density, while colours can be swapped
 * later with setColors.
 */
package com.bz365.bzcommonui.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The page dots of a Banner: one round dot per page, the current page drawn as a wider pill in the
 * selected colour. Draws nothing for fewer than two pages.
 */
public class BannerIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dotSize;
    private final float selectedWidth;
    private final float gap;
    private int normalColor = Color.parseColor("#80FFFFFF");
    private int selectedColor = Color.WHITE;
    private int count;
    private int selected;

    public BannerIndicatorView(Context context) {
        super(context);
        // Converts the fixed dp sizes to pixels once: at density 2 the dot is 12px, the pill 28px
        // and the gap 10px.
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        selectedWidth = 14 * density;
        gap = 5 * density;
    }

    /**
     * normalColor fills the other pages' dots, selectedColor the current page's pill.
     */
    public void setColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        invalidate();
    }

    void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    /**
     * No re-measure is needed here, because the total width always holds one pill whichever page
     * is selected.
     */
    void setSelected(int selected) {
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One pill plus count-1 dots with their gaps, e.g. count 3 at density 2 gives 28 +
        // 2*(12+10) = 72px; under two pages the view takes no width.
        int width = count < 2 ? 0 : (int) Math.ceil(selectedWidth + (count - 1) * (dotSize + gap));
        setMeasuredDimension(width, (int) Math.ceil(dotSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count < 2) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            float width = i == selected ? selectedWidth : dotSize;
            paint.setColor(i == selected ? selectedColor : normalColor);
            rect.set(left, 0, left + width, dotSize);
            canvas.drawRoundRect(rect, dotSize / 2, dotSize / 2, paint);
            left += width + gap;
        }
    }
}
