/*
 * Converts between Date values and the text forms the app reads and shows, and also reports
 * elapsed time, device time settings and day offsets. Shared static SimpleDateFormat fields hold
 * the patterns. The public parse helpers route through them, and the format helpers write back out
 * with appFormat or displayDate. Every parse path returns the current time when the string is
 * empty or does not match, so callers never get null but cannot tell a failed parse from now.
 * Patterns without a set zone use the device default time zone.
 */
package com.belnozo.vestamobile.persistence.utilities;

import android.content.Context;
import android.provider.Settings;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * {@link TimeUtil} is a convenience class for working with datetime
 */
public class TimeUtil {
    /**
     * hh with a is a 12-hour clock plus an AM/PM marker, and Locale.US keeps month, weekday and
     * AM/PM text in English whatever the device language.
     */
    public static SimpleDateFormat appFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public static SimpleDateFormat displayDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public static SimpleDateFormat displayTime = new SimpleDateFormat("hh:mm:ss a", Locale.US);
    /**
     * serverFormat and jsonFormat use HH, the 24-hour clock, and differ only in the trailing
     * milliseconds.
     */
    public static SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
    public static SimpleDateFormat jsonFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    public static SimpleDateFormat headerFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
    public static SimpleDateFormat versionFormat = new SimpleDateFormat("MMM-dd-yyyy h:mm a", Locale.US);

    /**
     * Empty input and any ParseException both yield new Date(); _s must not be null because
     * isEmpty runs before any parse.
     */
    private static Date stringToDate(String _s, DateFormat _format) {
        if(_s.isEmpty()) return new Date();

        try {
            return _format.parse(_s);

        }catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static Date stringToDate(String _s) {
        if(_s.isEmpty())
            return new Date();
        try {return appFormat.parse(_s);} catch (ParseException e) {e.printStackTrace();}
        return new Date();
    }

    /**
     * Convert json date string to a date, trying first with a zone offset and then without one,
     * both interpreted in the America/Chicago time zone. Falls back to the current date.
     */
    public static Date jsonStringToDate(String _s) {
        if(_s.isEmpty()) return new Date();
        try {
            // The Z letter demands a zone offset after the seconds, so a string without one throws
            // here and falls through to the second attempt.
            SimpleDateFormat dformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            dformat.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
            return dformat.parse(_s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            SimpleDateFormat dformat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            dformat2.setTimeZone(TimeZone.getTimeZone("America/Chicago"));
            return dformat2.parse(_s);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Goes through jsonStringToDate, unlike jsonDateToAppFormat, which parses with jsonFormat in
     * the device zone, so the same input can print different clock times when the device is not in
     * the Chicago zone.
     */
    public static String jsonDateToString(String _tmpDate) {
         Date tmp = jsonStringToDate(_tmpDate);
         return appFormat.format(tmp);
    }
    public static String jsonDateToDisplayDate(String _s) {
        Date d = stringToDate(_s, jsonFormat);
        return displayDate.format(d);
    }
    public static Date jsonHeaderFormatToDate(String _s) {
        return stringToDate(_s, headerFormat);
    }

    public static Date stringAppFormatToDate(String _s) {
        return stringToDate(_s, appFormat);
    }
    public static Date stringVersionFormatToDate(String _s) {
        return stringToDate(_s, versionFormat);
    }
    public static String jsonDateToAppFormat(String _s) {
        Date date = stringToDate(_s, jsonFormat);
        return appFormat.format(date);
    }

    /**
     * Elapsed whole seconds since _startMillis plus _tOffset milliseconds, as HH:MM:SS with hours
     * not wrapped at 24; for example 3,725,000 ms elapsed with zero offset gives 3725 s, which is
     * 62 minutes and 5 seconds, then 1 hour and 2 minutes, so 01:02:05.
     */
    public static String duration(long _startMillis, long _tOffset) {
        int duration = (int)((System.currentTimeMillis() - _startMillis + _tOffset)/1000);
        int minutes = duration / 60;
        int seconds = duration % 60;
        int hours = minutes / 60;
        int minutesNew = minutes % 60;

        return String.format("%02d:%02d:%02d", hours, minutesNew, seconds);
    }

    /**
     * Whether the device takes its time automatically from the network.
     */
    public static boolean isAutoTime(Context ctx) {
        return Settings.Global.getInt(ctx.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    /**
     * Whether the device takes its time zone automatically from the network.
     */
    public static boolean isAutoTimeZone(Context ctx) {
        return Settings.Global.getInt(ctx.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 0) == 1;
    }

    /**
     * True when _date falls on the same calendar day as now, compared by year and day of year in
     * the device default time zone.
     */
    public static boolean isToday(Date _date){
        Calendar c_scheduledDate = Calendar.getInstance();
        Calendar c_todayDate = Calendar.getInstance();
        c_scheduledDate.setTime(_date);
        c_todayDate.setTime(new Date());
        return c_scheduledDate.get(Calendar.DAY_OF_YEAR) == c_todayDate.get(Calendar.DAY_OF_YEAR) && c_scheduledDate.get(Calendar.YEAR) == c_todayDate.get(Calendar.YEAR);
    }

    /**
     * Shifts now by _dayCount days and keeps the time of day; a negative count moves into the
     * past.
     */
    public static Date getFutureDay(int _dayCount){
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, _dayCount );  // add offset day
        return c.getTime();
    }
}
