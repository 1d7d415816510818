/*
 * Holds two standalone helpers: a date-order check for the report forms, and a test for whether an
 * app is installed, done through the PackageManager. compare_date parses each side separately with
 * parseDate, so the two sides may use different date forms. If either side cannot be parsed, the
 * comparison counts as failed.
 */
package com.belrivel.jinhui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyUtils {

    // The report forms show dates either as picked ("yyyy-MM-dd") or as loaded from a task
    // (wheelview.Common.dateTimeFromTimeStr, "yyyy年MM月dd日").
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd", "yyyy年MM月dd日"};

    /**
     * True when start is on or before end. False when start is later, or when either text is not
     * a date in one of the forms above.
     */
    public static boolean compare_date(String start, String end) {
        // Equal dates give true because the test below is "not after", so a range whose start
        // equals its end passes.
        Date startDate = parseDate(start);
        Date endDate = parseDate(end);
        if (startDate == null || endDate == null) {
            return false;
        }
        return !startDate.after(endDate);
    }

    private static Date parseDate(String text) {
        // The patterns are tried in array order, and the first one that parses wins.
        for (String pattern : DATE_PATTERNS) {
            try {
                // A new formatter is made for each attempt, so no formatter state is shared
                // between calls. DateFormat.parse(String) needs only a leading date, so any text
                // after a valid date is ignored. A null text throws NullPointerException at trim.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * Whether the app with this package name is installed. From Android 11 on, the package must
     * also be listed under &lt;queries&gt; in the manifest to be seen.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
