/*
 * Turns numbers into display strings with a fixed or capped number of decimals. A null input gives
 * "0" or "0.00" depending on the method. The DecimalFormat-based methods round with its default
 * HALF_EVEN mode and use the default locale's decimal separator, while the BigDecimal overload
 * rounds HALF_UP.
 */
package com.bz365.bzutils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 浮点型处理
 *
 */
public class FloatUtil {
    private FloatUtil() {
        throw new Error("工具类FloatUtil不可实例化");
    }

    public static String toTwoDianString(Double ds) {
        if (ds == null) {
            return "0";
        } else {
            // Always two decimals first. If they are "00", the last three characters, separator
            // included, are cut: 3.0 gives "3", while 3.5 stays "3.50".
            DecimalFormat df = new DecimalFormat("#0.00");
            String format = df.format(ds);
            String str = format.substring(format.length() - 2, format.length());
            if(str.equals("00")){
                format = format.substring(0,format.length()-3);
                return format;
            }else{
                return format;
            }
        }
    }

    public static String toOneDianString(Double ds) {
        if (ds == null) {
            return "0";
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            String format = df.format(ds);
            String str = format.substring(format.length() - 2, format.length());
            if(str.equals("00")){
                format = format.substring(0,format.length()-3);
                return format;
            }else{
                return format;
            }
        }
    }

    public static String toTwoDianStringAndEnd(Double ds) {
        if (ds == null) {
            return "0";
        } else {
            DecimalFormat df = new DecimalFormat("#0.00");
            // Keeps the trailing zeros: 3.0 gives "3.00".
            return df.format(ds);
        }
    }

    public static String toTwoDianString(Long ds) {
        if (ds == null) {
            return "0.00";
        } else {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format(ds);
        }
    }

    public static String toTwoDianString(BigDecimal ds) {
        if (ds == null) {
            return "0.00";
        } else {
            // HALF_UP on the exact decimal value: 1.005 gives "1.01", and 2.5 gives "2.50".
            ds = ds.setScale(2,BigDecimal.ROUND_HALF_UP);
            return ds.toString();
        }
    }

    /**
     * 浮点型转化成字符串，最多保留两位小数，去掉尾部多余的0
     *
     * @param ds
     * @return
     */
    public static String toString(Double ds) {
        if (ds == null) {
            return "0.00";
        } else {
            // Up to two decimals with trailing zeros dropped: 3.10 gives "3.1" and 3.0 gives "3".
            // A null input, however, returns "0.00".
            DecimalFormat df = new DecimalFormat("0.##");
            return df.format(ds);
        }
    }
}
