/*
 * Checks, under Robolectric, the string, date and price helpers the forms rely on, plus the expiry
 * of ACacheUtil entries, by asserting fixed inputs against expected outputs. Each test stands
 * alone; the cache test uses the application context and real sleeping.
 */
package com.bz365.bzutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bz365.project.util.CheckPasswordUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the forms and caches rest on: input checks, server dates and prices, cache expiry. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void inputRules() {
        assertTrue(StringUtil.isMobileNO("13800001234"));
        // This number differs from the valid one only in its second digit, and the next one is a
        // digit short, so both prefix and length are checked.
        assertFalse(StringUtil.isMobileNO("12800001234"));
        assertFalse(StringUtil.isMobileNO("1380000123"));
        assertFalse(StringUtil.isMobileNO(null));
        assertTrue(CheckPasswordUtil.checkPassword("abc123"));
        // A password needs both letters and digits, and "ab12" and the nineteen-character string
        // fail, so length is bounded at both ends.
        assertFalse(CheckPasswordUtil.checkPassword("abcdef"));
        assertFalse(CheckPasswordUtil.checkPassword("123456"));
        assertFalse(CheckPasswordUtil.checkPassword("ab12"));
        assertFalse(CheckPasswordUtil.checkPassword("abc123abc123abc1234"));
        // Eight Chinese characters count 16, as sixteen ASCII characters do, so each Chinese
        // character counts twice.
        assertEquals(16, StringUtil.getChineseLength("八个汉字八个汉字"));
        assertEquals(16, StringUtil.getChineseLength("sixteen-letters!"));
    }

    @Test
    public void serverDatesAndPrices() {
        String start = StringUtil.getCalendarByInintData("2020年01月02日");
        assertEquals("20200102000000", start);
        String end = StringUtil.ModleTime("20210101235959");
        assertEquals("至2021年01月01日 23:59:59止", end);
        // the insurance form sends the digits of the shown text back as the period's end
        assertEquals("20210101235959", DateUtil.GetDateString(end, 1));
        // The input is read in hundredths: 12345 becomes 123.45, while 9900 becomes "99" with no
        // ".00".
        assertEquals("123.45", StringUtil.getPriceStr("12345"));
        assertEquals("99", StringUtil.getPriceStr("9900"));
    }

    @Test
    public void appointDateSkipsUnparsableInput() {
        // Empty input and the wrong separator give null rather than throwing; 2026 is no leap
        // year, so one day after 02-28 is 03-01.
        assertNull(DateUtil.getAppointDateTime("", "yyyy-MM-dd", 1));
        assertNull(DateUtil.getAppointDateTime("2026/02/28", "yyyy-MM-dd", 1));
        assertEquals("2026-03-01", DateUtil.getAppointDateTime("2026-02-28", "yyyy-MM-dd", 1));
    }

    @Test
    public void cacheEntriesExpire() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ACacheUtil cache = ACacheUtil.get(context);
        cache.put("kept", "a");
        cache.put("short", "b", 1);
        assertEquals("b", cache.getAsObject("short"));
        // The 1100 ms sleep outlasts the one-second lifetime of "short", while "kept", stored
        // without a lifetime, survives until clear().
        Thread.sleep(1100);
        assertNull(cache.getAsObject("short"));
        assertEquals("a", cache.getAsObject("kept"));
        cache.clear();
        assertNull(cache.getAsObject("kept"));
    }
}
