// Stand-in for this app's fork of FlycoTabLayout (not served): written from the app's callers.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The fork's second tab strip (the magazine type tabs). This app calls only the members it shares
 * with SlidingTabLayout.
 */
public class SlidingTabLayout2 extends SlidingTabLayout {

    public SlidingTabLayout2(Context context) {
        super(context);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
