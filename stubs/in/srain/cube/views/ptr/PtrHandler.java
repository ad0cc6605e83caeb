// Stand-in for this app's fork of android-Ultra-Pull-To-Refresh (the served 1.0.11 lacks the
// fork's active pull): written from the app's callers.
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Decides whether a PtrFrameLayout may be pulled, and does the work when it is released.
 */
public interface PtrHandler {

    /** Whether the frame may be pulled down now (the content is at its top). */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** Released past the refresh point: reload, then call frame.refreshComplete(). */
    void onRefreshBegin(PtrFrameLayout frame);

    /** Released past the frame's activeMargin while the frame isActive (instead of a refresh). */
    void onRefreshActive(PtrFrameLayout frame);
}
