package com.bz365.bzbase;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Brings the main screen (route /app/NewMainActivity) to the front on one of its tabs: 0 home,
 * 1 insurance, 2 understand, 3 mine. The tab goes as the int extra "indicator"; screens above the
 * main screen are closed, and a running main screen gets the intent in onNewIntent.
 */
public class IndicatorHelper {

    public static void indicator(int index) {
        indicatorbundle(index, null);
    }

    /** Same as indicator, with the bundle's extras added (e.g. "guideIds"). */
    public static void indicatorbundle(int index, Bundle bundle) {
        ARouter.getInstance().build("/app/NewMainActivity")
                .with(bundle)
                .withInt("indicator", index)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /** Same as indicator; the name HomeTabFragment's "more" link calls. */
    public static void indicatorByName(int index) {
        indicator(index);
    }
}
