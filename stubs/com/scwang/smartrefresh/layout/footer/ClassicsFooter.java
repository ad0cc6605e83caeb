// Stand-in for SmartRefreshLayout 1.1.x (not served): the footer a layout may put in a
// SmartRefreshLayout; written from this app's callers.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The load-more footer: one line of text that SmartRefreshLayout sets for each state (pull up,
 * release, loading, no more data).
 */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
    }
}
