package com.bz365.project.util.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * Keeps a form above the soft keyboard.
 */
public class KeyWordUtils {

    private KeyWordUtils() {
    }

    /**
     * While the keyboard is open, scrolls the scroll view so the bottom of the given view sits
     * just above the keyboard; when the keyboard closes, scrolls back to the top.
     *
     * @param rootId       the screen's root layout, watched for the keyboard
     * @param bottomViewId the view that must stay visible
     * @param scrollViewId the ScrollView that moves
     */
    public static void pullKeywordTop(Activity activity, int rootId, int bottomViewId, int scrollViewId) {
        final View root = activity.findViewById(rootId);
        final View bottomView = activity.findViewById(bottomViewId);
        final ScrollView scrollView = activity.findViewById(scrollViewId);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int screenHeight = root.getRootView().getHeight();
                boolean keyboardShown = screenHeight - visible.bottom > screenHeight / 4;
                if (keyboardShown) {
                    int[] location = new int[2];
                    bottomView.getLocationInWindow(location);
                    int overlap = location[1] + bottomView.getHeight() - visible.bottom;
                    if (overlap > 0) {
                        scrollView.smoothScrollBy(0, overlap);
                    }
                } else if (scrollView.getScrollY() != 0) {
                    scrollView.smoothScrollTo(0, 0);
                }
            }
        });
    }
}
