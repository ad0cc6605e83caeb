/*
 * Formats a millisecond duration as a colon-separated countdown string by splitting whole seconds
 * into larger units with division and subtraction, then zero-padding each field. Both methods use
 * the same splitting steps; the day variant takes out whole days first.
 */
package com.bz365.project.util.countdown;

/**
 * 时间工具类
 */

public class TimeTools {


    /**
     * 毫秒数格式化（小时：分钟：秒）
     */
    public static String getCountTimeByLong(long time) {
        // Milliseconds are truncated to whole seconds, so 1,999 ms counts as 1 s.
        int totalTime = (int) (time / 1000);//秒
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        // A negative input fails every check above and here, leaving all fields at zero and giving
        // "00:00:00".
        if (0 <= totalTime) {
            second = totalTime;
        }
        StringBuilder result = new StringBuilder();
        // Fields under 10 get one leading zero and larger ones print in full, so 3,725,000 ms
        // gives "01:02:05" and 100 hours gives "100:00:00".
        if (hour < 10) {
            result.append("0").append(hour).append(":");
        } else {
            result.append(hour).append(":");
        }
        if (minute < 10) {
            result.append("0").append(minute).append(":");
        } else {
            result.append(minute).append(":");
        }
        if (second < 10) {
            result.append("0").append(second);
        } else {
            result.append(second);
        }
        return result.toString();
    }


    /**
     * 毫秒数格式化（天：小时：分钟：秒）
     */
    public static String getCountTimeDayByLong(long time) {
        int totalTime = (int) (time / 1000);//秒
        int hour = 0;
        int minute = 0;
        int second = 0;
        int day = 0;
        // The comparison is inclusive, so exactly 86,400 s is rolled into a day. It prints as
        // "01:0:0:00".
        if (24 * 3600 <= totalTime) {
            // For example 90,061,000 ms is 90,061 s: one day leaves 3,661 s, then one hour, one
            // minute and one second remain, printing "01:01:01:01".
            day = totalTime / (24 * 3600);
            totalTime = totalTime - 24 * 3600 * day;
        }
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        if (0 <= totalTime) {
            second = totalTime;
        }
        StringBuilder result = new StringBuilder();
        if (day < 10) {
            // Unlike the seconds field, a zero day, hour or minute prints as a single "0" rather
            // than "00".
            if (day == 0) {
                result.append("0").append(":");
            } else {
                result.append("0").append(day).append(":");
            }
        } else {
            result.append(day).append(":");
        }

        if (hour < 10) {
            if (hour == 0) {
                result.append("0").append(":");
            } else {
                result.append("0").append(hour).append(":");
            }
        } else {
            result.append(hour).append(":");
        }

        if (minute < 10) {
            if (minute == 0) {
                result.append("0").append(":");
            } else {
                result.append("0").append(minute).append(":");
            }
        } else {
            result.append(minute).append(":");
        }

        if (second < 10) {
            result.append("0").append(second);
        } else {
            result.append(second);
        }
        return result.toString();
    }
}
