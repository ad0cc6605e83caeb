// Stand-in for this app's fork of FlycoTabLayout (not served): written from the app's callers.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.bz365.project.R;

/**
 * A SlidingTabLayout for pagers whose pages are narrower than the pager (getPageWidth below 1),
 * and whose tabs may mark one tab with an icon after its title.
 */
public class SlidingTabLayout3 extends SlidingTabLayout {
    private float pageWidth = 1f;

    public SlidingTabLayout3(Context context) {
        super(context);
    }

    public SlidingTabLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The pager adapter's page width (a fraction of the pager). It must equal the adapter's, so
     * that the indicator reaches the last tab where the pager stops scrolling.
     */
    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    /** Marks the tab at this position with an icon after its title (and no other tab). */
    public void setTextIconPosition(int position) {
        for (int i = 0; i < getTabCount(); i++) {
            getTitleView(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, i == position ? R.drawable.stubs_ui_tab_text_icon : 0, 0);
        }
    }

    /**
     * With pages narrower than the pager, the pager stops before its last page reaches the left
     * edge: the scroll range is spread over the tabs so the end of it is the last tab.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = getTabCount();
        float lastReachable = (count * pageWidth - 1) / pageWidth;
        if (pageWidth >= 1f || count <= 1 || lastReachable <= 0) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            return;
        }
        float tab = Math.min(count - 1, (position + positionOffset) / lastReachable * (count - 1));
        super.onPageScrolled((int) tab, tab - (int) tab, positionOffsetPixels);
    }
}
