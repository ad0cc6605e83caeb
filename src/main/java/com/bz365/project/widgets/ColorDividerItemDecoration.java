/*
 * RecyclerView decoration that puts a solid bar of a set height above every item except the first.
 * getItemOffsets makes room for the bar by pushing each later item down, and onDraw fills that
 * room from the parent's left padding to its right padding.
 */
package com.bz365.project.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColorDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private int height = 1;
    /**
     * -1 marks "no color given" and is swapped for the light grey default.
     */
    private int color = -1;

    public ColorDividerItemDecoration(int height) {
        this.height = height;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // color still holds its initial -1 here, so this constructor always uses the default grey.
        if (color == -1) {
            color = Color.parseColor("#eeeeee");
        }
        mPaint.setColor(color);
    }

    public ColorDividerItemDecoration(int height, int color) {
        this.height = height;
        this.color = color;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Tests the argument, so passing -1, which is also the int value of opaque white, gives
        // the default grey.
        if (color == -1) {
            this.color = Color.parseColor("#eeeeee");
        }
        mPaint.setColor(this.color);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 gets no top offset, so nothing appears above the first item.
        if (parent.getChildPosition(view) != 0) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // Only attached children are visited, so bars are drawn for the items on screen.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(view) != 0) {
                // The bar fills the gap made by getItemOffsets, from height pixels above the
                // child's top down to its top.
                float top = view.getTop() - height;
                float left = parent.getPaddingLeft();
                float bottom = view.getTop();
                float right = parent.getWidth() - parent.getPaddingRight();

                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
