package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List of a list row or dialog that shows all its rows at full height, as
 * {@link MyListViewForScrollView} does.
 */
public class MyListView extends MyListViewForScrollView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
