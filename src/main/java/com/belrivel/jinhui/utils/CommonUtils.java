/*
 * Formats a Date as second-precision 24-hour text. Each call builds its own SimpleDateFormat, so
 * no formatter is shared between threads.
 */
package com.belrivel.jinhui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    // e.g. "2024-03-01 09:30:00"
    public static String dateToStrLong(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }
}
