/*
 * Provides date helpers: image file names built from the current time, formatting milliseconds as
 * text, parsing text into milliseconds, and an inclusive count of calendar days between two
 * instants.
 */
package com.jallanex.brigadefounding.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataUtils {

    public static String createImageName() {
        // Millisecond precision means calls made in different milliseconds produce different names
        // of the form yyyyMMdd_HHmmssSSS.jpg.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA);
        Date currentDate = new Date(System.currentTimeMillis());
        String timeDateName = format.format(currentDate);
        timeDateName = timeDateName + ".jpg";
        return timeDateName;
    }

    /**
     * Shared formatters, each created once and reused by every call.
     */
    public static SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");

    public static String getFromatTime(long time) {
        return format1.format(new Date(time));
    }


    public static SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String getFromatTime2(long time) {
        return format2.format(new Date(time));
    }

    public static long date2TimeStamp(String date_str, String format) {
        // Stays 0 when date_str does not match the format or parsing throws, so a result of 0 also
        // signals failure.
        long timeStamp = 0L;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            timeStamp = sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeStamp;
    }

    /**
     * 返回进过时间,time参数单位为毫秒
     ********************************************************/
    public static String calculabetweenDay(long start, long end) {
        // Counts calendar days inclusively: end's day of year, plus the length of each whole year
        // crossed, minus start's day of year, plus one. For example, start on day 365 of a 365-day
        // year and end on day 1 of the next: em becomes 1 + 365 = 366, so the result is 366 - 365
        // + 1 = 2. Same-day inputs give 1.
        int sm = getCalendar(new Date(start)).get(Calendar.DAY_OF_YEAR);
        int em = getCalendar(new Date(end)).get(Calendar.DAY_OF_YEAR);
        // Each year from the start's to the one before the end's adds its days.
        int endYear = getCalendar(new Date(end)).get(Calendar.YEAR);
        // getActualMaximum reads the length of the year the calendar is on at that step, so a leap
        // year adds 366.
        for (Calendar year = getCalendar(new Date(start)); year.get(Calendar.YEAR) < endYear; year.add(Calendar.YEAR, 1)) {
            em += year.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return String.valueOf(em - sm + 1);
    }

    /********************************************************
     * 返回指定的Calendar对象
     ********************************************************/
    public static Calendar getCalendar(Date date) {
        // Uses the default time zone and locale, so day and year boundaries follow the device
        // settings.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }
}
