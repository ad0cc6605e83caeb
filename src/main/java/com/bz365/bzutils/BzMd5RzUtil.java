/*
 * Builds request signatures from MD5 hex digests. getSign hashes the joined values, uppercases
 * that digest, appends sysid and hashes again. getSign2 puts start in front, sorts all characters
 * in descending order, uppercases and hashes once.
 */
package com.bz365.bzutils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class BzMd5RzUtil {

    public static String getSign(String sysid, String... array) {
        String strToSignCode = "";
        for (String str : array) {
            strToSignCode += str;
        }
        String strToSignMD5 = String2MD5(strToSignCode);
        if (!StringUtil.isEmpty(strToSignMD5)) {
            strToSignMD5 = strToSignMD5.toUpperCase();
        }

        return String2MD5(strToSignMD5 + sysid);
    }

    public static String getSign2(String start, String... array) {
        String strToSignCode = start;
        for (String str : array) {
            strToSignCode += str;
        }
        // Uppercasing happens after the sort, so the order uses the original character codes: "aB"
        // stays "aB" because 'a' (97) is greater than 'B' (66), then becomes "AB".
        return String2MD5(sortStringDesc(strToSignCode).toUpperCase());
    }

    public static String sortStringDesc(String str) {
        if (str == null || "".equals(str)) {
            return "";
        }
        char[] charArray = str.toCharArray();
        Arrays.sort(charArray);
        StringBuilder sb = new StringBuilder(charArray.length);
        // Arrays.sort gives ascending order, so reading it backwards yields descending, e.g. "bca"
        // becomes "cba".
        for (int i = charArray.length - 1; i >= 0; i--) {
            sb.append(charArray[i]);
        }
        return sb.toString();
    }

    public static String String2MD5(String srcString) {
        StringBuilder stringBuilder = new StringBuilder(32);
        MessageDigest instance = null;
        try {
            instance = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        byte[] digest = instance.digest(srcString.getBytes());
        for (int offset = 0; offset < digest.length; offset++) {
            int i = digest[offset];
            // Bytes are signed, so -1 becomes 255 and prints "ff". Values below 16 get a leading
            // zero, so 10 prints "0a", which keeps the output at 32 lowercase hex characters.
            if (i < 0)
                i += 256;
            if (i < 16)
                stringBuilder.append("0");
            // 将整型十进制i转换为16进制
            stringBuilder.append(Integer.toHexString(i));
        }
        return stringBuilder.toString();
    }
}
