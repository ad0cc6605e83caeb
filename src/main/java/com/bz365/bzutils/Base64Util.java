package com.bz365.bzutils;

import android.util.Base64;

/**
 * Standard Base64 for the RSA keys and signed parameters: encoded on one line, decoded with or
 * without line breaks.
 */
public class Base64Util {

    private Base64Util() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
