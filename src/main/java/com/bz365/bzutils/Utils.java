package com.bz365.bzutils;

import android.content.res.Resources;
import android.text.Html;
import android.util.TypedValue;

/**
 * Helpers that need no context: dp through the system display metrics, and HTML entity
 * decoding of server text.
 */
public class Utils {

    private Utils() {
    }

    public static float dpToPixel(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** Text sent HTML-encoded ("&lt;", "&amp;", "&#39;"...) as plain text; null gives "". */
    public static String htmlDecode(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
