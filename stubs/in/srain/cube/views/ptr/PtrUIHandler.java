// Stand-in for this app's fork of android-Ultra-Pull-To-Refresh: written from the app's callers.
package in.srain.cube.views.ptr;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Follows a PtrFrameLayout's pull to draw its header.
 */
public interface PtrUIHandler {

    /** The header went back to the top: the pull is over. */
    void onUIReset(PtrFrameLayout frame);

    /** A pull has started. */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /** The refresh has started. */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /** The refresh is done; the header is going back. */
    void onUIRefreshComplete(PtrFrameLayout frame);

    /** The header moved; ptrIndicator tells how far, status is one of PtrFrameLayout.PTR_STATUS_*. */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
