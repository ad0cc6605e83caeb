package com.bz365.project.widgets.valuat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of a {@link WaveView}; the screen places it over the point the ripple marks.
 */
public class WaveLayout extends FrameLayout {

    public WaveLayout(Context context) {
        super(context);
    }

    public WaveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
