package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that grows with its rows up to a set height and scrolls beyond it.
 */
public class MaxHightListView extends ListView {

    /** Highest the list grows, in pixels; 0 leaves the height to the parent. */
    private int listViewHeight;

    public MaxHightListView(Context context) {
        super(context);
    }

    public MaxHightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param listViewHeight the highest the list grows, in pixels
     */
    public void setListViewHeight(int listViewHeight) {
        this.listViewHeight = listViewHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (listViewHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(listViewHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
