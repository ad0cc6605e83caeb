/*
 * Formats a float with two decimals and drops them when both are zero.
 */
package com.bz365.project.util;

import java.text.DecimalFormat;

public class NumberUtils {
    /**
     * float 转两位小数，小数部分为00时只保留整数部分
     *
     * @param d
     * @return
     */
    public static String toTwoDianString(float d) {
        // For example 3.456f gives "3.46", 2.5f gives "2.50", and 7.0f gives "7.00", which loses
        // its last three characters to become "7".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String format = decimalFormat.format(d);
        String substring = format.substring(format.length() - 2, format.length());
        if (substring.equals("00")) {
            return format.substring(0, format.length() - 3);
        } else {
            return format;
        }
    }
}
