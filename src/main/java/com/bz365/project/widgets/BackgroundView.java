/*
 * Draws a rectangular outline in one of two colors according to a checked flag, plus a small
 * filled triangle in the bottom-right corner when checked. Colors and the initial flag come from
 * the text_select styled attributes, and each setter updates the matching field and Paint, then
 * asks for a redraw. The size is always the full size the parent offers plus padding, and onDraw
 * reads the width and height stored by onMeasure.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.bz365.project.R;

public class BackgroundView extends View {

    /**
     * Chooses both the outline color and whether the corner triangle is drawn.
     */
    private boolean isCheck;//是否选中

    private Paint selectP;
    private Paint unSelectP;

    /**
     * Reused for the corner triangle on every checked draw; it is reset before each use.
     */
    private Path path;

    private int selectColor;
    private int unSelectColor;

    /**
     * Set in onMeasure and used by onDraw as the right and bottom edges.
     */
    private int width;
    private int height;


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        // postInvalidate queues the redraw, so the setters can be called from any thread.
        postInvalidate();
    }

    public int getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        // The Paint has to change as well as the field, because onDraw reads only the Paints.
        selectP.setColor(selectColor);
        postInvalidate();
    }

    public int getUnSelectColor() {
        return unSelectColor;
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
        unSelectP.setColor(unSelectColor);
        postInvalidate();
    }

    public BackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BackgroundView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // With a null AttributeSet, as from the one-argument constructor, no indexes are returned,
        // so the flag stays false and both colors stay 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.text_select, 0, 0);
        int m = typedArray.getIndexCount();
        // Only attributes present in XML are visited, so a color missing from the XML keeps the
        // int default of 0 rather than the parseColor fallback.
        for (int i = 0; i < m; i++) {
            // 0：是否选中，1：选中颜色，5：未选中颜色
            switch (typedArray.getIndex(i)) {
                case R.styleable.text_select_ischeckd:
                    isCheck = typedArray.getBoolean(i, false);
                    break;
                case R.styleable.text_select_color:
                    selectColor = typedArray.getColor(i, Color.parseColor("#ff9b33"));
                    break;
                case R.styleable.text_select_unselectColor:
                    unSelectColor = typedArray.getColor(i, Color.parseColor("#e5e5e5"));
                    break;
            }
        }

        selectP = new Paint();
        selectP.setColor(selectColor);
        selectP.setAntiAlias(true);
        selectP.setStrokeWidth((float) 2);

        unSelectP = new Paint();
        unSelectP.setColor(unSelectColor);
        unSelectP.setAntiAlias(true);
        unSelectP.setStrokeWidth((float) 2);

        path = new Path();

        // Recycled only after the loop, which is the last read of the TypedArray.
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is ignored: the size is the one the spec gives, plus padding on each side.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        width = getPaddingLeft() + getPaddingRight() + w;

        int h = MeasureSpec.getSize(heightMeasureSpec);
        height = getPaddingTop() + getPaddingBottom() + h;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (isCheck) {
            //四边
            canvas.drawLine(0, 0, width, 0, selectP);
            canvas.drawLine(0, height, width, height, selectP);
            canvas.drawLine(0, 0, 0, height, selectP);
            canvas.drawLine(width, 0, width, height, selectP);
            //角标
            path.reset();
            // Triangle corners are inset 4 pixels from the bottom-right; for a 200 by 40 view the
            // points are (176,36), (196,36) and (196,26), so the base is height/2 wide and the
            // side height/4 tall, with integer division.
            path.moveTo(width - 4 - height / 2, height - 4);
            path.lineTo(width - 4, height - 4);
            path.lineTo(width - 4, height - 4 - height / 4);
            //闭合、填充
            selectP.setStyle(Paint.Style.FILL_AND_STROKE);
            path.close();
            canvas.drawPath(path, selectP);
        } else {
            //四边
            canvas.drawLine(0, 0, width, 0, unSelectP);
            canvas.drawLine(0, height, width, height, unSelectP);
            canvas.drawLine(0, 0, 0, height, unSelectP);
            canvas.drawLine(width, 0, width, height, unSelectP);
        }
    }
}
