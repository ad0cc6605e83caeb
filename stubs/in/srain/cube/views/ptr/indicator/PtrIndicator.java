// Stand-in for this app's fork of android-Ultra-Pull-To-Refresh: written from the app's callers.
package in.srain.cube.views.ptr.indicator;

/**
 * How far a PtrFrameLayout's header is pulled down.
 */
public class PtrIndicator {
    private int currentPos;
    private int headerHeight;

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    /** The pull as a fraction of the header's height (0 at the top, 1 with the whole header shown). */
    public float getCurrentPercent() {
        return headerHeight == 0 ? 0 : currentPos * 1f / headerHeight;
    }
}
