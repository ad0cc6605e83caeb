package com.bz365.bzutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String checks and the text formatting the screens share: phone, e-mail and length rules, the
 * server's 14-digit dates (yyyyMMddHHmmss) turned into display text and back, prices held in
 * cents, and the coloured spans of price, label and hint texts.
 */
public class StringUtil {

    /** Highlight colour of prices and key figures across the app. */
    private static final int HIGHLIGHT = Color.parseColor("#FF461A");
    private static final int LABEL = Color.parseColor("#999999");
    private static final int CONTENT = Color.parseColor("#333333");

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private StringUtil() {
    }

    /** Null or zero length. Spaces count as content, so callers trim where blanks must fail. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** Null becomes "", anything else is returned as it is. */
    public static String getContentEmpty(String str) {
        return str == null ? "" : str;
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * True for an ordinary character and false for one that belongs to an emoji (a surrogate
     * half or a control character), so callers delete the character when this returns false.
     */
    public static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }

    /** Display length: a Chinese character counts 2, any other character 1. */
    public static int getChineseLength(String str) {
        if (str == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            length += isChinese(str.charAt(i)) ? 2 : 1;
        }
        return length;
    }

    /** Number of Chinese characters in the text; names need at least two. */
    public static int getChineseLengths(String str) {
        if (str == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (isChinese(str.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    private static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /**
     * Form titles of two or three characters are spread with full-width spaces to the width of a
     * four-character title, so the labels of a form line up ("姓名" becomes "姓　　名").
     */
    public static String getformatString(Context context, String title) {
        if (title == null) {
            return "";
        }
        if (title.length() == 2) {
            return title.charAt(0) + "\u3000\u3000" + title.charAt(1);
        }
        if (title.length() == 3) {
            return title.charAt(0) + "\u2002" + title.charAt(1) + "\u2002" + title.charAt(2);
        }
        return title;
    }

    /** "13800001234" becomes "138****1234"; other lengths are shown as they are. */
    public static String phoneNoHide(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Keeps the first and last four characters of an ID card number and masks the rest. */
    public static String IDCardNoHide(String idCard) {
        if (idCard == null || idCard.length() <= 8) {
            return idCard == null ? "" : idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /** A day-of-month string such as "07" as a number; empty or non-numeric text gives 0. */
    public static int stringTransInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** The leading whole number of a count such as "3" or "3份"; "" when there is none. */
    public static String getAddSubtractNum(String str) {
        if (str == null) {
            return "";
        }
        String s = str.trim();
        int end = 0;
        while (end < s.length() && Character.isDigit(s.charAt(end))) {
            end++;
        }
        return s.substring(0, end);
    }

    /** Null-safe name for list rows. */
    public static String getNameString(String name) {
        return name == null ? "" : name.trim();
    }

    /** Counts from ten thousand on are shown in 万 with one decimal: 12345 gives "1.2万". */
    public static String getNumString(long num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        return FloatUtil.toOneDianString(num / 1000 / 10.0) + "万";
    }

    /** The text of a star rating from 1 to 5; anything else gives "". */
    public static String getEvaluationString(int count) {
        switch (count) {
            case 1:
                return "非常不满意";
            case 2:
                return "不满意";
            case 3:
                return "一般";
            case 4:
                return "满意";
            case 5:
                return "非常满意";
            default:
                return "";
        }
    }

    /** A server price in cents as yuan: "12345" gives "123.45", "9900" gives "99". */
    public static String getPriceStr(String cents) {
        return FloatUtil.toTwoDianString(Double.parseDouble(cents) / 100);
    }

    // ---- dates: the server sends and expects yyyyMMddHHmmss ----

    private static String digits(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The date in any text that holds its digits in year-month-day order ("2020年01月02日",
     * "20200102153000"), missing time digits read as zero; null when fewer than 8 digits.
     */
    private static Date parse(String s) {
        if (s == null) {
            return null;
        }
        String d = getCalendarByInintData(s);
        if (d.length() < 14 || digits(s).length() < 8) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            format.setLenient(false);
            return format.parse(d.substring(0, 14));
        } catch (Exception e) {
            return null;
        }
    }

    private static String format(String s, String pattern) {
        Date date = parse(s);
        if (date == null) {
            return s == null ? "" : s;
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** "2020年01月02日  00:00:00" or "2020年01月02日" as "20200102000000". */
    public static String getCalendarByInintData(String date) {
        StringBuilder sb = new StringBuilder(digits(date));
        while (sb.length() < 14) {
            sb.append('0');
        }
        return sb.toString();
    }

    /** "2020年01月02日" as "20200102". */
    public static String getCalendarByInintDatas(String date) {
        String d = digits(date);
        return d.length() > 8 ? d.substring(0, 8) : d;
    }

    /** "20200102153000" as "2020年01月02日 15:30:00". */
    public static String ModleTime_Z(String time) {
        return format(time, "yyyy年MM月dd日 HH:mm:ss");
    }

    /** The start of an insurance period: "自2020年01月02日 00:00:00起". */
    public static String startModleTime(String time) {
        return "自" + ModleTime_Z(time) + "起";
    }

    /**
     * The end of an insurance period: "至2021年01月01日 23:59:59止". The text keeps all 14
     * digits, so reading its digits back gives the server value again.
     */
    public static String ModleTime(String time) {
        return "至" + ModleTime_Z(time) + "止";
    }

    /** "20200102153000" as "2020年01月02日". */
    public static String getModleTime(String time) {
        return format(time, "yyyy年MM月dd日");
    }

    /** A date of a policy period as "2020.01.02". */
    public static String getStringDate(String time) {
        return format(time, "yyyy.MM.dd");
    }

    /** A date-time reduced to its day, "2020-01-02". */
    public static String getSampleTime(String time) {
        return format(time, "yyyy-MM-dd");
    }

    // ---- coloured texts ----

    private static void color(SpannableStringBuilder sb, int start, int end, int color) {
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void size(SpannableStringBuilder sb, int start, int end, int sp) {
        sb.setSpan(new AbsoluteSizeSpan(sp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Appends text, coloured when color is not 0. */
    private static void append(SpannableStringBuilder sb, String text, int color) {
        int start = sb.length();
        sb.append(text == null ? "" : text);
        if (color != 0) {
            color(sb, start, sb.length(), color);
        }
    }

    /** Shows a price unit such as "元" or "元/年". */
    public static void priceUnit(String unit, TextView textView) {
        textView.setText(unit);
    }

    /** Shows a price unit with its characters from start on in the given colour. */
    public static void priceUnit2(String unit, TextView textView, int color, int start) {
        SpannableStringBuilder sb = new SpannableStringBuilder(unit == null ? "" : unit);
        if (start >= 0 && start < sb.length()) {
            color(sb, start, sb.length(), color);
        }
        textView.setText(sb);
    }

    /** Same as priceUnit2, for the unit beside the price of the goods detail. */
    public static void priceUnit3(String unit, TextView textView, int color, int start) {
        priceUnit2(unit, textView, color, start);
    }

    /**
     * A price followed by its unit, e.g. "129元起": the first numberLength characters in
     * priceColor at numberSize sp, the unit after them in priceColor at unitSize sp, and a
     * trailing suffix ("起") in suffixColor at unitSize sp.
     */
    public static void priceUnit5(String text, String suffix, TextView textView, int numberLength,
                                  int priceColor, int suffixColor, int numberSize, int unitSize) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        int length = sb.length();
        int number = Math.min(Math.max(numberLength, 0), length);
        int suffixStart = suffix != null && !suffix.isEmpty() && text.endsWith(suffix)
                ? Math.max(length - suffix.length(), number) : length;
        color(sb, 0, suffixStart, priceColor);
        size(sb, 0, number, numberSize);
        size(sb, number, length, unitSize);
        if (suffixStart < length) {
            color(sb, suffixStart, length, suffixColor);
        }
        textView.setText(sb);
    }

    /** "label value label value": both values in the highlight colour. */
    public static void setFamillyPrice(String label1, String value1, String label2, String value2, TextView textView) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        append(sb, label1, 0);
        append(sb, value1, HIGHLIGHT);
        append(sb, label2, 0);
        append(sb, value2, HIGHLIGHT);
        textView.setText(sb);
    }

    /** The pay-success line naming the goods and how many protections it added. */
    public static void setPaySuccessText(String goodsName, String coverNum, TextView textView) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        append(sb, "购买", 0);
        append(sb, "《" + getContentEmpty(goodsName) + "》", HIGHLIGHT);
        append(sb, "后，为您新增", 0);
        append(sb, getContentEmpty(coverNum), HIGHLIGHT);
        append(sb, "项保障", 0);
        textView.setText(sb);
    }

    /** A protection the new policy does not hold: shown struck through. */
    public static void setPaySuccessLineText(String text, TextView textView) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text == null ? "" : text);
        sb.setSpan(new StrikethroughSpan(), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sb);
    }

    /**
     * "label：value": the text up to and including the first separator in the label colour,
     * the rest in the content colour. Without the separator the whole text is content.
     */
    public static void setString(String text, String separator, TextView textView) {
        String s = text == null ? "" : text;
        int index = separator == null ? -1 : s.indexOf(separator);
        SpannableStringBuilder sb = new SpannableStringBuilder(s);
        int split = index < 0 ? 0 : index + separator.length();
        if (split > 0) {
            color(sb, 0, split, LABEL);
        }
        color(sb, split, s.length(), CONTENT);
        textView.setText(sb);
    }

    /** Same split as setString, used for the history rows of a consultation. */
    public static void setString2(String text, String separator, TextView textView) {
        setString(text, separator, textView);
    }

    /** A description followed by a link word ("查看详细") in the highlight colour. */
    public static void setString3(String link, String text, TextView textView) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        append(sb, text, 0);
        append(sb, link, HIGHLIGHT);
        textView.setText(sb);
    }

    /** "北京用户 张** 已购买": the user name in the highlight colour. */
    public static void setStringHomeRecommendCard(String place, String userName, String action, TextView textView) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        append(sb, place, 0);
        append(sb, userName, HIGHLIGHT);
        append(sb, action, 0);
        textView.setText(sb);
    }

    /** Countdown digits: a fixed-width bold face keeps the digits from jumping as they change. */
    public static void setTTFTextView(Activity activity, TextView textView, String text) {
        textView.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        textView.setText(text);
    }
}
