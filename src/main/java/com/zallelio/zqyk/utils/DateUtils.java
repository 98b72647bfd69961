package com.zallelio.zqyk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers for the WeChat tools (coupon validity, file names).
 */
public class DateUtils {

    /**
     * Default display pattern, e.g. 2024-03-01.
     */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    /**
     * Patterns tried in order when reading a server date text.
     */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd",
    };

    private DateUtils() {
    }

    /**
     * Reads a server date such as "2024-03-01 10:00:00" or "2024-03-01"; a text of digits only is
     * taken as epoch milliseconds. Returns null for null or unreadable text.
     */
    public static Date getString2Date(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        if (value.length() == 0) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        if (value.matches("\\d{9,}")) {
            return new Date(Long.parseLong(value));
        }
        return null;
    }

    /**
     * Formats the date as yyyy-MM-dd. A null date gives "".
     */
    public static String getString2FormatDate(Date date) {
        return getString2FormatDate(date, DEFAULT_PATTERN);
    }

    /**
     * Formats the date with the SimpleDateFormat pattern, e.g. "MM-dd". A null date gives "".
     */
    public static String getString2FormatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The current time as 17 digits, yyyyMMddHHmmssSSS, for unique file names.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
    }
}
