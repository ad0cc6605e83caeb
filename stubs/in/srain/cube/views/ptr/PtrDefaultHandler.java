// Stand-in for this app's fork of android-Ultra-Pull-To-Refresh: written from the app's callers.
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * A PtrHandler that lets the frame be pulled whenever its content is scrolled to the top.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }

    /** True when the content cannot scroll further up. */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }
}
