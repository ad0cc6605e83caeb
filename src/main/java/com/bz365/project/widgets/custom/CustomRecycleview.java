package com.bz365.project.widgets.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.bz365.project.widgets.InsureRecyclerView;

/**
 * List of a scrolling detail page: like {@link InsureRecyclerView} it shows all items at full
 * height and does not scroll by itself.
 */
public class CustomRecycleview extends InsureRecyclerView {

    public CustomRecycleview(Context context) {
        super(context);
    }

    public CustomRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
