/*
 * Formats times as text. timeStamp2Date renders epoch milliseconds with a pattern, and
 * getTimeRange turns a "yyyy-MM-dd HH:mm:ss" string into a Chinese relative label by comparing it
 * with the current time. The second-count constants set the label thresholds, with a month fixed
 * at 30 days and a year at 12 such months. The two methods share no state.
 */
package com.zallelio.zqyk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatCurrentData {
    private static final int seconds_of_1minute = 60;
    private static final int seconds_of_30minutes = 30 * 60;
    private static final int seconds_of_1hour = 60 * 60;
    private static final int seconds_of_1day = 24 * 60 * 60;
    private static final int seconds_of_15days = seconds_of_1day * 15;
    private static final int seconds_of_30days = seconds_of_1day * 30;
    private static final int seconds_of_6months = seconds_of_30days * 6;
    /**
     * 12 × 2,592,000 = 31,104,000 seconds, which is 360 days, not 365.
     */
    private static final int seconds_of_1year = seconds_of_30days * 12;    //时间戳转换时间

    public static String timeStamp2Date(long time, String format) {
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss, and the date is rendered in
        // the default time zone.
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        return new SimpleDateFormat(format).format(new Date(time));
    }    //高仿微信显示时间

    public static String getTimeRange(String mTime) {//需要高仿微信的时间格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //这个是你要转成后的时间的格式
        Date date = new Date(System.currentTimeMillis());// 获取当前时间
        String times = format.format(date);
        Date d = null;
        Date now = date;
        try {
            // Formatting now and parsing it back drops the milliseconds, so both dates compare at
            // whole-second precision.
            now = format.parse(times);//将现在时间转换成Date类型
            d = format.parse(mTime);//将需要转换的时间转换成Date类型
        } catch (ParseException e) {
            e.printStackTrace();
            // On an unparsable mTime, the trace is printed and an empty label is returned.
            return "";
        }
        long l = now.getTime() - d.getTime();//然后将现在时间减去需要转换的时间，得到相差的时间戳
        // A future mTime gives a negative count, which falls into the first branch and yields 刚刚.
        int time = (int) (l / 1000);// /1000是将时间戳转换成秒，然后得到的结果是xx秒
        if (time < seconds_of_1minute) {//判断相差的时间戳是否小于一分钟
            return "刚刚";
        } else if (time < seconds_of_30minutes) {//判断小于半小时
            // For example, 1,500 s gives 1500 / 60 = 25, so the label is 25分钟前.
            return time / seconds_of_1minute + "分钟前";
        } else if (time < seconds_of_1hour) {    //判断小于1小时
            // Every gap from 30 to 59 minutes yields this same label.
            return "半小时前";
        } else if (time < seconds_of_1day) {
            // For example, 9,000 s gives 9000 / 3600 = 2, so the label is 2小时前.
            return time / seconds_of_1hour + "小时前";
        } else if (time < seconds_of_15days) {
            return time / seconds_of_1day + "天前";
        } else if (time < seconds_of_30days) {
            // From 15 to 30 days, characters 5–15 give MM-dd HH:mm; this assumes zero-padded
            // input, otherwise the slice shifts or substring throws.
            String ti = mTime.substring(5, 16);
            return ti;
        } else if (time < seconds_of_6months) {
            String t = mTime.substring(5, 16);
            return t;
        } else if (time < seconds_of_1year) {
            String t = mTime.substring(5, 16);
            return t;
        } else if (time >= seconds_of_1year) {
            // At 360 days or more, the first 19 characters are the full yyyy-MM-dd HH:mm:ss text,
            // so the year is kept.
            return mTime.substring(0, 19);
        }
        return "";
    }
}
