package com.solvivia.toclient.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the backend writes them: "yyyy-MM-dd HH:mm" (seconds, when present, are ignored) and
 * "yyyy-MM-dd".
 */
public class DateUtil {

    /**
     * "yyyy-MM-dd HH:mm" text to a Date; null when the text does not start with such a time.
     */
    public static Date strToDate(String strDate) {
        // This parse form returns null instead of throwing. A new formatter is made on each call
        // because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(strDate, new ParsePosition(0));
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getNowDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Whole days from the date part of date2 to that of date1, e.g. ("2024-05-02 09:00",
     * "2024-05-01 18:00") gives 1; negative when date1 is earlier. Text that does not start
     * with "yyyy-MM-dd" throws NullPointerException.
     */
    public static long getDays(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = format.parse(date1, new ParsePosition(0));
        Date d2 = format.parse(date2, new ParsePosition(0));
        // Rounding absorbs a 23- or 25-hour day across a daylight-saving change, e.g. 23 h / 24 =
        // 0.96 gives 1.
        return Math.round((d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * "yyyy-MM-dd HH:mm" text to milliseconds since the epoch, as text.
     */
    public static String dateToStamp(String s) throws ParseException {
        // Unlike the other parses, this form throws ParseException for text it cannot read.
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s).getTime());
    }

    /**
     * Milliseconds since the epoch, as text, to the time of day "HH:mm".
     */
    public static String stampToDate(String s) {
        // Non-numeric text throws NumberFormatException; the time is that of the device's time
        // zone.
        return new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(s)));
    }

    /**
     * "yyyy-MM-dd" text to the milliseconds of that day's start, local time.
     */
    public static long stampYYMMDDLong(String s) {
        // Unreadable text makes parse return null, so getTime throws NullPointerException.
        return new SimpleDateFormat("yyyy-MM-dd").parse(s, new ParsePosition(0)).getTime();
    }
}
