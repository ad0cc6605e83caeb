/*
 * Separate static helpers for app code: sending certain server status codes to ErrorService,
 * checking numeric strings, parsing compact timestamps and producing hex MD5 digests. None of them
 * depend on each other.
 */
package com.bz365.bzbase.util;

import android.content.Context;
import android.content.Intent;

import com.bz365.bzbase.ErrorService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

public class Util {

    public static boolean errorLogout(Context context, int state, String additions, String serverMsg) {
        // For these four statuses, ErrorService is started with the status as a string and the
        // server message. Only 9999 and 9998 also pass additions. 1021 returns true without
        // starting anything, and all other statuses return false.
        if (6666 == state || 6665 == state || 9999 == state || 9998 == state) {
            Intent intent = new Intent(context, ErrorService.class);
            if (9999 == state || 9998 == state) {
                intent.putExtra("additions", additions);
            }
            intent.putExtra("status", "" + state);
            intent.putExtra("message", serverMsg);
            context.startService(intent);
            return true;
        } else if (1021 == state) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // Accepts an optional minus, digits and an optional fraction with at least one digit:
        // "-12.5" matches, while "+1", ".5" and "1." do not. A null str throws.
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        return pattern.matcher(str).matches();
    }

    public static long covertDate(String s) {
        // Parses in the default time zone; input that cannot be parsed is logged and returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        long t = 0;
        try {
            t = simpleDateFormat.parse(s).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return t;
    }

    public static String getMd5Value(String sSecret) {
        try {
            MessageDigest bmd5 = MessageDigest.getInstance("MD5");
            bmd5.update(sSecret.getBytes());
            int i;
            StringBuffer buf = new StringBuffer();
            byte[] b = bmd5.digest();
            for (int offset = 0; offset < b.length; offset++) {
                // Each byte is made unsigned (0-255) and written as two lowercase hex digits, so
                // the result is always 32 characters. For example, byte -1 becomes 255, which
                // gives "ff", and 10 gives "0a".
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
