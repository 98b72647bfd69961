package com.zallelio.zqyk.widget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the performance screens and the follow-up list.
 */
public class Utils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The current month as "yyyy-MM", the yearMonth the performance requests send and the form
     * DateChooseDialog writes back.
     */
    public static String GetCurrentDatatime() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
    }

    /**
     * Weekday name ("星期一" …) of a date text that starts with "yyyy-MM-dd" (a time part after it
     * is ignored). Returns "" for null or a text that is not such a date.
     */
    public static String getWeekDay(String dateTime) {
        if (dateTime == null || dateTime.trim().length() < 8) {
            return "";
        }
        String day = dateTime.trim();
        int space = day.indexOf(' ');
        if (space > 0) {
            day = day.substring(0, space);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(day);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }
}
