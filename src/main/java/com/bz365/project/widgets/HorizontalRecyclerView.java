package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontal chip row inside a vertically scrolling page: like {@link PolicyRecycleView} it keeps
 * sideways drags for itself and hands vertical ones to its parent.
 */
public class HorizontalRecyclerView extends PolicyRecycleView {

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
