package com.bz365.project.util.function;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Styles the title and content texts of the insurance form rows from the server's settings.
 */
public class TextViewUtil {

    private TextViewUtil() {
    }

    /**
     * Text colour ("#666666"), text size in the given unit ("sp", "dp" or "px"; other units are
     * sp) and hint colour. An empty colour leaves that colour as it is.
     */
    public static void setColorandSize(TextView textView, String textColor, int size, String unit, String hintColor) {
        if (textColor != null && !textColor.isEmpty()) {
            textView.setTextColor(Color.parseColor(textColor));
        }
        if (size > 0) {
            textView.setTextSize(unit(unit), size);
        }
        if (hintColor != null && !hintColor.isEmpty()) {
            textView.setHintTextColor(Color.parseColor(hintColor));
        }
    }

    private static int unit(String unit) {
        if ("dp".equalsIgnoreCase(unit) || "dip".equalsIgnoreCase(unit)) {
            return TypedValue.COMPLEX_UNIT_DIP;
        }
        if ("px".equalsIgnoreCase(unit)) {
            return TypedValue.COMPLEX_UNIT_PX;
        }
        return TypedValue.COMPLEX_UNIT_SP;
    }
}
