/*
 * Formats, parses and shifts dates, mostly into "yyyy年MM月dd日" or dash-separated strings. Two
 * clocks are in use. Some getters read android.text.format.Time pinned to a fixed UTC+8 zone and
 * zero-pad each field by hand. Others use Calendar and SimpleDateFormat in the device's default
 * zone, so two "current date" methods can differ near midnight when the device is elsewhere.
 * Several helpers chain: getAppointDateTime parses through str2Date and then moves days, isToDay
 * compares a parsed date with getCurDate, and getTime dispatches to the day, month and year
 * shifters.
 */
package com.bz365.bzutils;

import android.text.TextUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间相关工具类
 *
 */
public class DateUtil {

    /**
     * Fallback pattern that str2Date, date2Str, str2Str, string2Date and date2String substitute
     * when the caller's pattern is null or empty.
     */
    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Minutes and seconds only; convertTime uses it, so any hours in its input are dropped.
     */
    public static final String FORMAT_SECOND = "mm:ss";
    public static final String FORMAT_TEMPLATE2 = "yyyy年MM月dd日";
    public static final String FORMAT_TEMPLATE3 = "yyyy-MM-dd";
    public static final String FORMAT_TEMPLATE4 = "yyyy年MM月dd日 HH:mm:ss";
    public static final String FORMAT_HOUR = "HH:mm:ss";
    public static final String FORMAT_TEMPLATE5 = "yyyyMMddHHmmss";
    public static final String FORMAT_TEMPLATE7 = "MM月dd日 HH:mm:ss";

    /**
     * Throwing here keeps the class static-only, even if the constructor is reached by reflection.
     */
    private DateUtil() {
        throw new Error("工具类DateUtil不可实例化");
    }

    /**
     * Reads the clock in GMT+8. Time.month counts from 0, so a month value of 2 becomes 3 and is
     * padded to "03", and a monthDay of 5 becomes "05". The result has the FORMAT_TEMPLATE2
     * layout, which isToDay compares against.
     */
    public static String getCurDate() {
        Time t = new Time("GMT+8");
        t.setToNow();
        int year = t.year;
        String month = "", day = "";
        if (t.month + 1 > 9) {
            month = (t.month + 1) + "";
        } else {
            month = "0" + (t.month + 1);
        }
        if (t.monthDay > 9) {
            day = t.monthDay + "";
        } else {
            day = "0" + t.monthDay;
        }
        return year + "年" + month + "月" + day + "日";
    }

    public static int getCurYear() {
        Time t = new Time("GMT+8");
        t.setToNow(); // 取得系统时间。
        return t.year;
    }
    /**
     * Shifts now by day days in the default zone; a negative value goes back. Calendar carries
     * overflow into the month, so the 31st plus 2 lands on the 2nd of the following month.
     */
    public static String getCurDateTime(int day) {
        Calendar calendar = Calendar.getInstance();// 日历对象
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("yyyy" + "年" + "MM" + "月" + "dd" + "日").format(calendar.getTime());
    }

    /**
     * 判断当前时间是上午还是下午(0上午1下午)
     *
     * @return
     */
    public static int getCurentDateAMOrPm() {
        long time = System.currentTimeMillis();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(time);
        // Calendar.AM_PM is also 1 at 12:00 noon, so noon counts as afternoon.
        return mCalendar.get(Calendar.AM_PM);
    }

    /**
     * Same shift as getCurDateTime, but returns the Date itself with the current time of day kept.
     */
    public static Date getCurDateTimeDifference(int day) {
        Calendar calendar = Calendar.getInstance();// 日历对象
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * Year in the device's default zone, unlike getCurYear, which reads the GMT+8 clock.
     */
    public static String getCurrentYear() {
        Calendar calendar = null;
        int year = -1;
        calendar = Calendar.getInstance();
        year = calendar.get(calendar.YEAR);
        return year + "";
    }

    /**
     * @param curDate 当前日期
     * @param format  格式
     * @param day     差值
     * @return the moved date, or null when curDate does not parse
     */
    public static String getAppointDateTime(String curDate, String format, int day) {
        // str2Date yields null both for empty and for unparsable input, so this check turns either
        // case into a null result. The same pattern is reused for output, so the result keeps the
        // caller's layout.
        Date date = str2Date(curDate, format);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();// 日历对象
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    /**
     * Calendar clamps the day when the target month is shorter: the 31st plus one month in a
     * 30-day month gives the 30th.
     */
    public static String getCurDateTimebyM(int d) {
        Calendar calendar = Calendar.getInstance();// 日历对象
        calendar.add(Calendar.MONTH, d);
        return new SimpleDateFormat("yyyy" + "年" + "MM" + "月" + "dd" + "日").format(calendar.getTime());
    }

    /**
     * 当前时间加 y 年后的时间
     *
     * @param y
     * @return
     */
    public static String getCurDateTimebyY(int y) {
        // A 29 February shifted into a non-leap year becomes 28 February.
        Calendar calendar = Calendar.getInstance();// 日历对象
        calendar.add(Calendar.YEAR, y);
        return new SimpleDateFormat("yyyy" + "年" + "MM" + "月" + "dd" + "日").format(calendar.getTime());
    }


    /**
     * Same UTC+8 reading and padding as getCurDate, but returns only "yyyy-MM-dd".
     */
    public static String getMyCurTime() {
        Time t = new Time("GMT+8");
        t.setToNow(); // 取得系统时间。
        int year = t.year;
        String month = "", day = "";
        if (t.month + 1 > 9) {
            month = (t.month + 1) + "";
        } else {
            month = "0" + (t.month + 1);
        }
        if (t.monthDay > 9) {
            day = t.monthDay + "";
        } else {
            day = "0" + t.monthDay;
        }
        int hour = t.hour + 8;
        int minute = t.minute;
        return year + "-" + month + "-" + day;
    }

    /**
     * Six digits with no separators, in the Asia/Shanghai zone: 9:05:07 becomes "090507".
     */
    public static String getTimeHMS() {
        Time t = new Time("Asia/Shanghai");
        t.setToNow(); // 取得系统时间。
        String hour = "", minute = "", second = "";
        if (t.hour > 9) {
            hour = t.hour + "";
        } else {
            hour = "0" + t.hour;
        }
        if (t.minute > 9) {
            minute = t.minute + "";
        } else {
            minute = "0" + t.minute;
        }
        if (t.second > 9) {
            second = t.second + "";
        } else {
            second = "0" + t.second;
        }
        return hour + minute + second;
    }

    /**
     * Builds the FORMAT layout by hand from an Asia/Shanghai clock, padding each field to two
     * digits.
     */
    public static String getDateTimeCurTime() {
        Time t = new Time("Asia/Shanghai");
        t.setToNow(); // 取得系统时间。
        int year = t.year;
        String month = "", day = "";
        if (t.month + 1 > 9) {
            month = (t.month + 1) + "";
        } else {
            month = "0" + (t.month + 1);
        }
        if (t.monthDay > 9) {
            day = t.monthDay + "";
        } else {
            day = "0" + t.monthDay;
        }
        String hour = "", minute = "", second = "";
        if (t.hour > 9) {
            hour = t.hour + "";
        } else {
            hour = "0" + t.hour;
        }
        if (t.minute > 9) {
            minute = t.minute + "";
        } else {
            minute = "0" + t.minute;
        }
        if (t.second > 9) {
            second = t.second + "";
        } else {
            second = "0" + t.second;
        }
        return year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;

    }

    /**
     * @param paramString 日期String
     * @param format      日期格式，为空时，使用默认格式"yyyy-MM-dd HH:mm:ss"
     * @return Date
     */
    public static Date str2Date(String paramString, String format) {
        // Empty input returns null before any parsing. Parse failures are caught below and also
        // leave null. Locale.US keeps parsing independent of the device locale.
        if (paramString == null || paramString.length() == 0) {
            return null;
        }
        if (format == null || format.length() == 0) {
            format = FORMAT;
        }
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            date = sdf.parse(paramString);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return date;
    }

    /**
     * 得到指定格式的日期/时间字符串
     *
     * @param date   Date 日期/时间
     * @param format String 返回的格式
     * @return 返回date格式化的字符串
     */
    public static String date2Str(Date date, String format) {
        if (date == null) {
            return null;
        }
        if (format == null || format.length() == 0) {
            format = FORMAT;
        }
        // Formats with the default locale, while str2Date parses with Locale.US; month names or
        // AM/PM markers can therefore differ between the two directions.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    public static String str2Str(String paramString, String format, String to_format) {
        if (TextUtils.isEmpty(paramString)) {
            return null;
        }
        if (TextUtils.isEmpty(format)) {
            format = FORMAT;
        }
        // Stays "" when parsing fails, so callers get null for empty input but "" for unparsable
        // input. An empty to_format falls back to FORMAT inside date2Str.
        String newDate = "";
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            Date date = sdf.parse(paramString);
            newDate = date2Str(date, to_format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Keeps only the ASCII digits, in order: "12:30:45" gives "123045". paramString must be
     * non-null.
     */
    public static String GetDateString(String paramString, int paramInt) {
        String str = "";
        for (int i = 0; i < paramString.length(); i++) {
            char c = paramString.charAt(i);
            if ((c >= '0') && (c <= '9'))
                str = str + c;
        }
        return str;
    }

    /**
     * 格式化时间
     *
     * @param time   时间
     * @param format 时间格式
     * @return 时间（刚刚、HH:mm 或 yyyy年MM月dd日）
     */
    public static String getTimeByString(String time, String format) {
        // Cases are checked in this order. Anything before this year gets the full date. A gap
        // under one minute gives "刚刚"; this includes a time later than now, whose gap is negative.
        // Under 24 hours and after today's midnight gives HH:mm. All other cases get the full
        // date. At 15:00, a time of 14:30 today gives "14:30", and one from yesterday gives the
        // full date. Null or unparsable input leaves "".
        String rs = "";
        if (time != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                Date d1 = sdf.parse(time);
                Date d2 = new Date();
                SimpleDateFormat f = new SimpleDateFormat("yyyy");
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                // Formatting now as "yyyy" and parsing it back gives 1 January, 00:00, of the
                // current year. The next line does the same with the day pattern to get today's
                // midnight.
                Date niandf = new Date(f.parse(f.format(d2)).getTime());
                Date today = new Date(sdf1.parse(sdf1.format(d2)).getTime());
                // 86400000 ms is 24 hours, so this is midnight at the start of yesterday.
                Date yesterday = new Date(today.getTime() - 86400000);
                if (d1 != null) {
                    SimpleDateFormat sf2 = new SimpleDateFormat("yyyy年MM月dd日");
                    SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
                    long timeGap = d2.getTime() - d1.getTime();
                    if (d1.before(niandf)) {
                        rs = sf2.format(d1);
                    } else if (timeGap < 1000 * 60) {
                        rs = "刚刚";
                    } else if (timeGap < 1000 * 60 * 60 * 24 && d1.after(today)) {
                        rs = sf.format(d1);
                    } else if (d1.after(yesterday) && d1.before(today)) {
                        rs = sf2.format(d1);
                    } else {
                        rs = sf2.format(d1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rs;
    }

    /**
     * Absolute difference, so argument order does not matter. Partial days are truncated: 36 hours
     * apart gives 1. A parse failure returns 0.
     */
    public static int getDaysInterval(String sdate, String edate, SimpleDateFormat sdf) {
        int days = 0;
        try {
            Date dShow = sdf.parse(sdate);
            Date dShow1 = sdf.parse(edate);
            long eline = Math.abs(dShow1.getTime() - dShow.getTime());
            days = (int) (eline / (1000 * 60 * 60 * 24));
            return days;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 得到年龄
     *
     * @param birthday 出生日期
     * @return int 年龄
     */
    public static int getAge(Date birthday) {
        // Subtracts the birth year from this year, then takes one off if this year's birthday is
        // still ahead. Born on day 20 of month 6, a check on day 19 of month 6 decrements. The
        // birthday itself counts as reached, and a later month leaves the difference unchanged.
        SimpleDateFormat f1 = new SimpleDateFormat("yyyy");
        int year = Integer.parseInt(f1.format(new Date()))
                - Integer.parseInt(f1.format(birthday));
        SimpleDateFormat f2 = new SimpleDateFormat("MM");
        int month = Integer.parseInt(f2.format(new Date()));
        int birthm = Integer.parseInt(f2.format(birthday));
        f2 = new SimpleDateFormat("dd");
        int day = Integer.parseInt(f2.format(new Date()));
        int birthd = Integer.parseInt(f2.format(birthday));
        if (month > birthm) {
        } else if (month == birthm) {
            if (day < birthd) {
                year -= 1;
            }
        } else {
            year -= 1;
        }
        return year;
    }
    /**
     * Same rule as getAge(Date), with both strings parsed as "yyyy年MM月dd日". An unparsable string
     * gives null from str2Date, and the format call on it then throws.
     */
    public static int getAge(String birthday, String now) {// 生日已活岁数，当前的时间
        Date date = str2Date(birthday, "yyyy年MM月dd日");
        Date nowDate = str2Date(now, "yyyy年MM月dd日");
        SimpleDateFormat f1 = new SimpleDateFormat("yyyy");
        int year = Integer.parseInt(f1.format(nowDate))
                - Integer.parseInt(f1.format(date));
        SimpleDateFormat f2 = new SimpleDateFormat("MM");
        int month = Integer.parseInt(f2.format(nowDate));
        int birthm = Integer.parseInt(f2.format(date));
        f2 = new SimpleDateFormat("dd");
        int day = Integer.parseInt(f2.format(nowDate));
        int birthd = Integer.parseInt(f2.format(date));
        if (month > birthm) {
        } else if (month == birthm) {
            if (day < birthd) {
                year -= 1;
            }
        } else {
            year -= 1;
        }
        return year;
    }

    /**
     * Returns null for an empty string, a null formatter or a parse failure. Otherwise it returns
     * a default-zone Calendar set to the parsed instant.
     */
    public static Calendar getCalader(String DateStr, SimpleDateFormat setFormat) { // 传入时间String,
// 返回Calandar
        if (StringUtil.isEmpty(DateStr) || setFormat == null) {
            return null;
        }
        try {
            Date date = setFormat.parse(DateStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            return c;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Calendar getCalader(Date d) { // 传入Date, 返回Calendar
        if (d == null) {
            return null;
        }
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            return c;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * days has the form "d-3", "m-6" or "y-1": the unit comes before the dash, the count after.
     * Empty input, or any split other than two parts, falls back to two days ahead. "d--1" splits
     * into three parts and takes that fallback. An unknown unit leaves null, an empty count means
     * 0 (today), and a non-numeric count throws NumberFormatException.
     */
    public static String getTime(String days) {

        String time = null;
        if (StringUtil.isEmpty(days)) {
            time = getCurDateTime(2);
            return time;
        }
        String[] split = days.split("-");
        if (null != split && split.length == 2) {
            String type = split[0];
            String num = split[1];
            int count = 0;
            if (!StringUtil.isEmpty(num)) {
                count = Integer.valueOf(num);
            }
            if ("d".equalsIgnoreCase(type)) {
                time = getCurDateTime(count);
            } else if ("m".equalsIgnoreCase(type)) {
                time = getCurDateTimebyM(count);
            } else if ("y".equalsIgnoreCase(type)) {
                time = getCurDateTimebyY(count);
            }
        } else {
            time = getCurDateTime(2);
        }
        return time;
    }


    /**
     * String 转date
     *
     * @param strTime 时间
     * @param formatType 时间规则
     * @return 时间
     */
    public static Date string2Date(String strTime, String formatType){

        // Unlike str2Date, a parse failure here returns the current time rather than null, and no
        // locale is fixed.
        if (TextUtils.isEmpty(formatType)){
            formatType = FORMAT;
        }
        // formatType格式为yyyy-MM-dd HH:mm:ss//yyyy-MM-dd 年月日
        // 必须捕获异常
        Date date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(formatType);
            date = formatter.parse(strTime);
        } catch(ParseException px) {
            px.printStackTrace();
            return new Date();
        }
        return date;
    }

    /**
     * date2String
     *
     * @param date 时间
     * @param formatType 时间规则
     * @return 时间
     */
    public static String date2String(Date date, String formatType){

        if (TextUtils.isEmpty(formatType)){
            formatType = FORMAT;
        }

        // No null check on date, unlike date2Str.
        SimpleDateFormat sdf = new SimpleDateFormat(formatType, Locale.getDefault());

        return sdf.format(date);
    }

    /**
     * Parses "yyyy-MM-dd" in the default zone and reformats it as FORMAT_TEMPLATE2, then compares
     * with getCurDate, which reads a UTC+8 clock. Empty or unparsable input gives false.
     */
    public static boolean isToDay(String time){

        Date date = str2Date(time,DateUtil.FORMAT_TEMPLATE3);
        if (date == null) {
            return false;
        }
        return getCurDate().equals(date2String(date,DateUtil.FORMAT_TEMPLATE2));
    }

    /**
     * DateFormat.format treats a Number as epoch milliseconds. Fixing GMT removes any zone offset,
     * so 125000 gives "02:05". Hours are not shown, so 3600000 gives "00:00".
     */
    public static String convertTime(int total) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_SECOND);//初始化Formatter的转换格式。
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(total);
    }

    /**
     * 把时间戳long转化为固定格式字符串
     * @param time
     * @return
     */
    public static String long2String(long time,String formatStr){
        // Delegates to format, so a null date is impossible here but an empty pattern yields "".
        return format (new Date(time),formatStr);
    }

    /**
     * 通过时间以及时间规则来得到对应的时间
     *
     * @param date
     * @param formatStr
     * @return
     */
    public static String format(Date date, String formatStr) {

        // Returns "" rather than null, unlike date2Str.
        if (date == null || StringUtil.isEmpty(formatStr)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(date);
    }

    /**
     * 获取创建时间的文件名
     * @param objectName
     * @return
     */
    public static String getCreateFileName(String objectName) {
        // The "SS" field prints at least two digits of milliseconds: 7 ms gives "07" and 345 ms
        // gives "345", so the suffix length varies.
        long time = System.currentTimeMillis();
        return objectName + new SimpleDateFormat("yyyyMMdd_HHmmssSS").format(time);
    }
}
