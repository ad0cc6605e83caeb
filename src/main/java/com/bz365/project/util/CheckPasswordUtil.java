package com.bz365.project.util;

import java.util.regex.Pattern;

/**
 * The password rule of registration and password changes: 6 to 18 characters, letters and digits
 * only, with at least one of each.
 */
public class CheckPasswordUtil {

    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,18}$");

    private CheckPasswordUtil() {
    }

    public static boolean checkPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
