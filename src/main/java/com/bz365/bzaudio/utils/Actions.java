/*
 * Holds the intent action string that tells the playback service to stop.
 */
package com.bz365.bzaudio.utils;

public interface Actions {
    String ACTION_STOP = "com.bz365.project.ACTION_STOP";
}
