/*
 * Converts between date strings, Date objects and epoch times using SimpleDateFormat with an
 * English locale, so digits and month names do not follow the device language. Formatting uses the
 * device time zone, except that string2TimezoneUTFNew reads its input as UTC. Parse failures in
 * string2Date become the epoch instead of an exception. As a result, dateToStamp returns 0 for
 * such input and getLastDay treats it as the earliest date.
 */
package com.hk.garbelix.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    public static final String DATE_FOMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FOMAT_2 = "yyyyMMdd";
    public static final String DATE_FOMAT_4 = "yyyy-MM-dd";

    public static Date string2Date(String date, String format) {
        try {
            // A new formatter is created on each call, because a SimpleDateFormat is not safe to
            // share between threads.
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(date);
        } catch (ParseException | NullPointerException e) {
            // Unparseable or null input returns the epoch rather than null, so callers always get
            // a Date.
            return new Date(0);
        }
    }

    /**
     * 秒级时间戳
     */
    public static Date string2Date(long seconds) {
        // Seconds times 1000; for example, 1 gives a Date 1000 ms after the epoch.
        return new Date(seconds * 1000);
    }

    /**
     * 从 start 到 end 的天数，不足一天按一天算；end 在 start 之前为负数或 0
     */
    public static int daysBetweenNew(Date start, Date end) {
        // Dividing by a double keeps the fraction until ceil. A gap of 25 hours gives 1.04, which
        // rounds up to 2; a gap of -25 hours gives -1.04, which rounds up to -1.
        return (int) Math.ceil((end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * DATE_FOMAT 字符串转毫秒时间戳
     */
    public static long dateToStamp(String date) {
        return string2Date(date, DATE_FOMAT).getTime();
    }

    public static String stampToDate(long millis) {
        return getDateformat(millis, DATE_FOMAT);
    }

    public static String getDateformat(long millis, String format) {
        return new SimpleDateFormat(format, Locale.ENGLISH).format(new Date(millis));
    }

    public static String parseTime(long millis, String format) {
        return getDateformat(millis, format);
    }

    public static String getDay() {
        return getDateformat(System.currentTimeMillis(), DATE_FOMAT_4);
    }

    /**
     * 两个日期中较晚的一个，空的一方取另一个
     */
    public static String getLastDay(String days, String newDay) {
        if (TextUtils.isEmpty(days)) {
            return newDay;
        } else if (TextUtils.isEmpty(newDay)) {
            return days;
        }
        // When both times are equal, days is kept.
        return dateToStamp(days) < dateToStamp(newDay) ? newDay : days;
    }

    /**
     * UTC 时间转本地时间
     */
    public static String string2TimezoneUTFNew(String utcTime) {
        SimpleDateFormat utc = new SimpleDateFormat(DATE_FOMAT, Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The output formatter keeps the device's default zone. On a UTC+8 device, midnight
            // UTC comes back as 08:00 the same day. Unparseable input is returned unchanged.
            return new SimpleDateFormat(DATE_FOMAT, Locale.ENGLISH).format(utc.parse(utcTime));
        } catch (ParseException e) {
            return utcTime;
        }
    }
}
