package com.bz365.project.widgets.ruler;

import com.bz365.bzutils.ScreenUtils;

/**
 * Sizes for ScaleRulerView's drawing, converted from dp with the screen's density (no context at
 * hand when the ruler's fields are set).
 */
public class DrawUtil {

    public static int dip2px(float dp) {
        return ScreenUtils.dp2px(null, dp);
    }
}
