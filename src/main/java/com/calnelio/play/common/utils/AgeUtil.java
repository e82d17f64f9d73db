/*
 * Pulls the first run of digits out of an age text and turns an age into the date that many years
 * before today.
 */
package com.calnelio.play.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 年龄文本（如 "28岁"）取数字，及由年龄推算出生日期（yyyy-MM-dd）。
 */
public class AgeUtil {

    /** 文本中的数字部分，如 "28岁" -> "28"；无数字时为 ""。 */
    public static String getIntStr(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Stops at the first non-digit after a digit has been seen, so "a28岁3" gives "28".
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') {
                sb.append(c);
            } else if (sb.length() > 0) {
                break;
            }
        }
        return sb.toString();
    }

    public static int getInt(String text) {
        String s = getIntStr(text);
        if (s.isEmpty()) {
            return 0;
        }
        try {
            // A digit run too long for an int, such as eleven nines, fails to parse and gives 0.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 今天往前 age 年的日期。 */
    public static String getYearBirth(int age) {
        // Only the year moves back by age, and the month and day stay today's, taken in the
        // default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -age);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
