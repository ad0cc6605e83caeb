package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wrapping row layout of the friends' protection lists; the rows are laid out by the tag flow
 * layout's {@link com.bz365.project.widgets.flowlayout.FlowLayout}.
 */
public class FlowLayout extends com.bz365.project.widgets.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
