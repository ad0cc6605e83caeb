// Stand-in for this app's fork of FlycoTabLayout (the served 3.0.0 lacks the fork's members):
// written from the app's callers.
package com.flyco.tablayout.listener;

/**
 * Called when a tab of a tab strip is tapped.
 */
public interface OnTabSelectListener {

    /** A tab other than the current one was tapped; the pager moves to it. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
