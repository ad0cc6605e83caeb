package com.bz365.project.widgets.fillview;

import android.content.Context;
import android.util.AttributeSet;

import com.bz365.project.widgets.TagLayout;

/**
 * The goods tag row of the goods detail screens; {@link TagLayout} wraps the tags, which carry
 * LinearLayout.LayoutParams with their spacing.
 */
public class FlowLayout extends TagLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
