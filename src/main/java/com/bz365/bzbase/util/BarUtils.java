package com.bz365.bzbase.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status and navigation bar helpers. The screens pair a light bar mode with a white status bar
 * and a dark mode with a transparent one, under which the page draws itself (it pads its title by
 * getStatusBarHeight()).
 */
public class BarUtils {

    /** Light mode gives the status and navigation bars dark icons, for light backgrounds. */
    public static void setNavBarLightMode(Activity activity, boolean isLightMode) {
        View decor = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        int vis = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(isLightMode ? vis | flags : vis & ~flags);
    }

    /** A transparent colour lets the page draw under the status bar; any other colour does not. */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int vis = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(Color.alpha(color) == 0 ? vis | flags : vis & ~flags);
    }

    public static void setNavBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    public static int getStatusBarHeight() {
        return dimension("status_bar_height");
    }

    public static int getNavBarHeight() {
        return dimension("navigation_bar_height");
    }

    private static int dimension(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
