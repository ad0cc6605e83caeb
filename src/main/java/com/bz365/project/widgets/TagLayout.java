/*
 * Lays children out in left-to-right rows that wrap, like a tag cloud. onMeasure computes each
 * child's rectangle and stores it in children, and onLayout only places children at those stored
 * rectangles, so a measure pass must come before every layout with the same child count. Margins
 * are read from LinearLayout.LayoutParams, so every child must carry that type or the cast fails.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends ViewGroup {

    private boolean isDelete = false;

    /**
     * One {left, top, right, bottom} entry per child, in child order, rebuilt on each measure.
     */
    private List<int[]> children = new ArrayList<>();

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        children.clear();
        int childCount = getChildCount();
        int selfMeasureWidth = 0;
        int selfMeasureHeight = 0;
        int width = 0;
        // 当前行的顶部偏移
        int lineHeight = 0;
        int rowHeight = 0;
        int maxWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();

            if (i == 0) {
                selfMeasureHeight = childAt.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                rowHeight = selfMeasureHeight;
            }
            // Wraps when the child plus its margins would pass this view's own measured width. For
            // example, with a width of 300, a row already using 250 and a child needing 80, the
            // child moves to the next row at x 0. Even the first child wraps if it alone is wider
            // than the view.
            if (width + layoutParams.leftMargin + childAt.getMeasuredWidth() + layoutParams.rightMargin > getMeasuredWidth()) {
                selfMeasureHeight += childAt.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                // The new row's top adds the previous row's height, which is the height of the
                // child that opened that row, not of the tallest child in it.
                lineHeight += rowHeight;
                rowHeight = childAt.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                width = 0;
            }
            int childLeft = width + layoutParams.leftMargin;
            int childTop = lineHeight + layoutParams.topMargin;
            int childRight = childLeft + childAt.getMeasuredWidth();
            int childBottom = childTop + childAt.getMeasuredHeight();

            children.add(new int[]{childLeft, childTop, childRight, childBottom});

            width += layoutParams.leftMargin + childAt.getMeasuredWidth() + layoutParams.rightMargin;
            if (width > maxWidth) {
                maxWidth = width;
            }
        }
        int widthSpecModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecModel = MeasureSpec.getMode(heightMeasureSpec);
        if (widthSpecModel == MeasureSpec.EXACTLY) {
            selfMeasureWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            selfMeasureWidth = maxWidth;
        }
        if (heightSpecModel == MeasureSpec.EXACTLY) {
            selfMeasureHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(selfMeasureWidth + (isDelete ? 30 : 0), selfMeasureHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            int[] positons = children.get(i);
            childAt.layout(positons[0], positons[1], positons[2], positons[3]);
        }

    }
}
