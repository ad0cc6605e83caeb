/*
 * Holds a shared key string for putting and reading an intent extra.
 */
package com.bz365.bzaudio.utils;

public interface Extras {

    String EXTRA_NOTIFICATION = "com.bz365.project.notification";
}
