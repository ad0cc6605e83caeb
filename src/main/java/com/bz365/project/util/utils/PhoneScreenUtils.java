/*
 * Returns the current display width or height in pixels, read from the application's resource
 * display metrics.
 */
package com.bz365.project.util.utils;

import android.util.DisplayMetrics;

import com.bz365.bzbase.BZApplication;

/**
 * 获取屏幕尺寸的工具
 */
public class PhoneScreenUtils {

    public static int getW_screen(BZApplication context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getH_screen(BZApplication context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

}
