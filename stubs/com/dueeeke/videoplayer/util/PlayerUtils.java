// Stand-in for com.dueeeke.videoplayer.util.PlayerUtils (DKVideoPlayer, not served).
package com.dueeeke.videoplayer.util;

import java.util.Locale;

/** Helpers of the player's controls. */
public class PlayerUtils {
    private PlayerUtils() {
    }

    /** Formats milliseconds as m:ss, or h:mm:ss from one hour on; e.g. 65000 gives "01:05". */
    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
