package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView inside a scrolling form: it shows all its items at full height and leaves the
 * scrolling to the page around it.
 */
public class InsureRecyclerView extends RecyclerView {

    public InsureRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public InsureRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
