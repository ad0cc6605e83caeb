package com.bz365.bzutils;

import java.security.MessageDigest;

/**
 * MD5 digests as 32 lower-case hex characters; callers upper-case them where a signature asks.
 */
public class MD5 {

    private MD5() {
    }

    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
