package com.bz365.project.util.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Pinyin spellings of Chinese text for the search suggestions, through pinyin4j.
 */
public class PinYin4j {

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public PinYin4j() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Every full spelling of the text in lower case without tones, one per reading of its
     * characters with several readings ("重庆" gives "chongqing" and "zhongqing"). Characters
     * that are not Chinese are kept as they are.
     */
    public Set<String> getPinyin(String text) {
        Set<String> spellings = new LinkedHashSet<>();
        spellings.add("");
        if (text == null) {
            return spellings;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            Set<String> readings = readings(c);
            Set<String> next = new LinkedHashSet<>();
            for (String prefix : spellings) {
                for (String reading : readings) {
                    next.add(prefix + reading);
                }
            }
            spellings = next;
        }
        return spellings;
    }

    private Set<String> readings(char c) {
        Set<String> readings = new LinkedHashSet<>();
        try {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            if (pinyin != null) {
                for (String p : pinyin) {
                    readings.add(p);
                }
            }
        } catch (Exception e) {
            readings.clear();
        }
        if (readings.isEmpty()) {
            readings.add(String.valueOf(c));
        }
        return readings;
    }
}
