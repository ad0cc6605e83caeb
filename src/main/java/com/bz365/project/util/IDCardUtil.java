/*
 * Checks ID-card number strings and reads the birth date, sex and age from fixed character
 * positions. checkIDCard accepts 18 characters (17 digits then a letter or digit) or 15 characters
 * (14 digits then one more). birthDay, sex, getAgeByIDCard and getAgeFromIdCard50 work only on
 * numbers that pass it, while getAgeFromIdCard18 skips the check and needs well-formed input.
 * Instance methods are reached through one lazily created object, and isIDCard and
 * getBirthDayFromIdCard delegate to it.
 */
package com.bz365.project.util;

import android.content.Context;

import com.bz365.bzutils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IDCardUtil {

	private static IDCardUtil mIDCardUtil;

	private IDCardUtil() {

	}

	/**
	 * The outer check skips the lock once the instance exists; the inner one keeps two threads
	 * that both saw null from building two objects.
	 */
	public static IDCardUtil getDefault() {
		if (mIDCardUtil == null) {
			synchronized (IDCardUtil.class) {
				if (mIDCardUtil == null) {
					mIDCardUtil = new IDCardUtil();
				}
			}
		}
		return mIDCardUtil;
	}

	/**
	 * find with only a trailing $ anchors the end, so any string whose last 18 characters are 17
	 * digits followed by a digit, x or X passes, whatever comes before them.
	 */
	public boolean isIdCard(String idcard) {
		Pattern pCard = Pattern.compile("(\\d{17}(?:\\d|x|X)$)");
		Matcher mCard = pCard.matcher(idcard);
		if (!mCard.find()) {
			return false;
		}
		return true;
	}

	/** Static form of isIdCard, as the insurance form calls it. */
	public static boolean isIDCard(String idCard) {
		return getDefault().isIdCard(idCard);
	}

	/** The birthday of birthDay as yyyyMMdd; "" when the number fails checkIDCard. */
	public static String getBirthDayFromIdCard(String idCard) {
		return getDefault().birthDay(idCard).replaceAll("\\D", "");
	}

	/**
	 * matches() demands that the whole string fit, so only lengths 18 and 15 pass; a string of 17
	 * digits and X passes, and one of 16 characters fails.
	 */
	public boolean checkIDCard(String strIDCard) {
		Pattern pattern = Pattern.compile("(\\d{17}[a-zA-Z0-9])|(\\d{14}[0-9a-zA-Z])");
		return pattern.matcher(strIDCard).matches();
	}

	/**
	 * 获取生日
	 * 
	 * @param strIDCard
	 * @return
	 */
	public String birthDay(String strIDCard) {
		String strBirth = "";
		if (checkIDCard(strIDCard)) {
			// Characters 6 to 13 are read as year, month and day, so for example "19900101" there
			// gives "1990年01月01日"; 15-character numbers use characters 6 to 11 with a "19" year
			// prefix. Input failing checkIDCard returns "".
			boolean isOld = strIDCard.length() == 15;
			Pattern pattern = Pattern.compile(isOld ? "\\d{6}(\\d{2})(\\d{2})(\\d{2}).*" : "\\d{6}(\\d{4})(\\d{2})(\\d{2}).*");
			Matcher m = pattern.matcher(strIDCard);
			if (m.find()) {
				strBirth = (isOld ? "19" : "") + m.group(1) + "年" + m.group(2) + "月" + m.group(3) + "日";
				System.out.println("您的生日是：" + strBirth);
			}
		}
		return strBirth;
	}

	/**
	 * 获取年龄
	 * 
	 * @param strIDCard
	 * @return
	 */
	public int getAgeByIDCard(String strIDCard) {
		// Age comes from elapsed time: the gap between now and midnight of the birth date is read
		// as a date counted from 1970, and its year minus 1970 gives whole years, so a 1990-01-01
		// birth seen in mid-2024 leaves a gap near 34.5 years and returns 34.
		int age = 0;
		if (checkIDCard(strIDCard)) {
			Pattern pattern = Pattern.compile("\\d{6}(\\d{4})(\\d{2})(\\d{2}).*");
			Matcher m = pattern.matcher(strIDCard);
			if (m.find()) {
				String strBirth = m.group(1) + "-" + m.group(2) + "-" + m.group(3);
				Date date = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				long timeNow = Calendar.getInstance().getTimeInMillis();
				Calendar calendar = Calendar.getInstance();
				try {
					calendar.setTime(sdf.parse(strBirth));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				long timeBirthDay = calendar.getTimeInMillis();
				Calendar calendarOut = Calendar.getInstance();
				calendarOut.setTimeInMillis(timeNow - timeBirthDay);
				age = calendarOut.get(Calendar.YEAR) - 1970;
			}
		}
		return age;
	}

	/**
	 * 判断性别
	 * 
	 * @param strIDCard
	 * @return
	 */
	public String sex(String strIDCard) {
		String sex = "";
		if (checkIDCard(strIDCard)) {
			// The 17th character (the 15th for 15 characters) decides the result: even gives 女 and odd gives 男.
			int pos = strIDCard.length() == 15 ? 14 : 16;
			int iCard = Integer.parseInt(strIDCard.substring(pos, pos + 1));
			if (iCard % 2 == 0) {
				sex = "女";
			} else {
				sex = "男";
			}
		}
		System.out.println("性别：" + sex);
		return sex;
	}

	/**
	 * 根据身份证号获取年龄，号码有误时提示并返回0。<br>
	 *
	 * @param idCard
	 * @return 年龄
	 */
	public int getAgeFromIdCard50(Context mContext, String idCard) {
		boolean isIdCard = checkIDCard(idCard);
		if (!isIdCard) {
			ToastUtil.showToast(mContext, "身份证号码有误");
			return 0;
		}
		int age = 0;
		Calendar calendar = Calendar.getInstance();
		int yearNow = calendar.get(Calendar.YEAR);
		int monthNow = calendar.get(Calendar.MONTH) + 1;
		int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);
		// Year, month and day come from characters 6-9, 10-11 and 12-13.
		int yearBirth = Integer.parseInt(idCard.substring(6, 10));
		int monthBirth = Integer.parseInt(idCard.substring(10, 12));
		int dayOfMonthBirth = Integer.parseInt(idCard.substring(12, 14));
		// Starts from the year difference and subtracts one while this year's birthday is still
		// ahead: for a 1990-06-15 birth, on 2024-03-01 month is -3, giving 33, and on 2024-06-15
		// month and day are both 0, leaving 34; a birth year after the current one gives 0.
		age = yearNow - yearBirth;
		int month = monthNow - monthBirth;
		int day = dayOfMonthNow - dayOfMonthBirth;
		if (age < 0) {
			age = 0;
		} else if (age == 0) {
			if (month < 0) {
				age = 0;
			} else if (month == 0) {
				if (day < 0) {
					age = 0;
				} else if (day == 0) {
					age = 1;
				} else {
					age = 1;
				}
			} else {
				age = 1;
			}
		} else if (age > 0) {
			if (month > 0) {
				age = yearNow - yearBirth;

			} else if (month == 0) {
				if (day > 0) {
					age = yearNow - yearBirth;
				} else if (day == 0) {
					age = yearNow - yearBirth;
				} else {
					age = yearNow - yearBirth - 1;
				}

			} else {

				age = yearNow - yearBirth - 1;

			}

		}
		return age;
	}

	/**
	 * 根据身份证号获取年龄。<br>
	 *
	 * @param idCard
	 * @return 年龄
	 */
	public static int getAgeFromIdCard18(String idCard) {
		// Same date arithmetic as getAgeFromIdCard50, without the check or toast: idCard needs at
		// least 14 characters with digits at positions 6 to 13, or substring or parseInt throws.
		int age = 0;
		Calendar calendar = Calendar.getInstance();
		int yearNow = calendar.get(Calendar.YEAR);
		int monthNow = calendar.get(Calendar.MONTH) + 1;
		int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);
		int yearBirth = Integer.parseInt(idCard.substring(6, 10));
		int monthBirth = Integer.parseInt(idCard.substring(10, 12));
		int dayOfMonthBirth = Integer.parseInt(idCard.substring(12, 14));

		age = yearNow - yearBirth;
		int month = monthNow - monthBirth;
		int day = dayOfMonthNow - dayOfMonthBirth;
		if (age < 0) {
			age = 0;
		} else if (age == 0) {
			if (month < 0) {
				age = 0;
			} else if (month == 0) {
				if (day < 0) {
					age = 0;
				} else if (day == 0) {
					age = 1;
				} else {
					age = 1;
				}
			} else {
				age = 1;
			}
		} else if (age > 0) {
			if (month > 0) {
				age = yearNow - yearBirth;

			} else if (month == 0) {
				if (day > 0) {
					age = yearNow - yearBirth;
				} else if (day == 0) {
					age = yearNow - yearBirth;
				} else {
					age = yearNow - yearBirth - 1;
				}

			} else {

				age = yearNow - yearBirth - 1;

			}

		}
		return age;
	}

}
