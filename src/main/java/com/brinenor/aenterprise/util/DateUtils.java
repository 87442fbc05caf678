package com.brinenor.aenterprise.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between millisecond timestamps and "yyyy-MM-dd HH:mm:ss" text.
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** "1700000000000" gives e.g. "2023-11-15 06:13:20" (local time zone). */
    public static String stampToDate(String s) {
        long lt = Long.parseLong(s);
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(lt));
    }

    /** Compact form for file names, e.g. "20231115061320". */
    public static String stampCameraToDate(String s) {
        long lt = Long.parseLong(s);
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(lt));
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time; 0 when the text is not such a time. */
    public static long dateToStamp(String s) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(s).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The phone's clock in milliseconds. */
    public static long getlocalTime() {
        return System.currentTimeMillis();
    }

    /** The phone's clock as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /** The given "yyyy-MM-dd HH:mm:ss" time moved by the given minutes; null when unparsable. */
    public static String addDateMinut(String day, int minute) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        try {
            Date date = format.parse(day);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.MINUTE, minute);
            return format.format(cal.getTime());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }
}
