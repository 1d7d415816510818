/*
 * Turns timestamps in seconds into text: one method hands the work to HeTongAdapter, and the other
 * formats with a fixed pattern.
 */
package com.belrivel.jinhui.view.wheelview;

import com.belrivel.jinhui.adapter.HeTongAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Common {

    //秒转时间
    public static String dateTimeFromTimeStr(long time) {
        return HeTongAdapter.dateTimeFromTimeStr(time);
    }

    // Seconds to date and time, e.g. "2020-09-13 20:26".
    public static String dateTimeFromStr(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Multiplying the seconds by 1000 in long arithmetic gives milliseconds. The result is
        // formatted in the default time zone.
        return format.format(new Date(time * 1000));
    }
}
