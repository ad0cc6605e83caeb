package com.bz365.bzutils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a window for the soft keyboard opening and closing. The keyboard is taken as shown
 * when the visible part of the window is cut by more than a navigation bar at the bottom.
 */
public class SoftInputUtil {

    private boolean isSoftInputShow;
    private int softInputHeight;

    public interface ISoftInputChanged {
        void onChanged(boolean isSoftInputShow, int softInputHeight, int navigationBarHeight);
    }

    /** Reports each change of the keyboard's state for the window that holds anyView. */
    public void attachSoftInput(final View anyView, final ISoftInputChanged listener) {
        final View rootView = anyView.getRootView();
        final int navigationBarHeight = navigationBarHeight(anyView);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int covered = rootView.getHeight() - rect.bottom;
                boolean show = covered > navigationBarHeight + rootView.getHeight() / 10;
                int height = show ? covered - navigationBarHeight : 0;
                if (show != isSoftInputShow || height != softInputHeight) {
                    isSoftInputShow = show;
                    softInputHeight = height;
                    listener.onChanged(show, height, navigationBarHeight);
                }
            }
        });
    }

    private static int navigationBarHeight(View view) {
        int id = view.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }
}
