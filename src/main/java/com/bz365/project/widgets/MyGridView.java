package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.bz365.project.widgets.indexSeleted.TagGridView;

/**
 * Grid inside a scrolling page: like {@link TagGridView} it shows all its rows at full height.
 */
public class MyGridView extends TagGridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
