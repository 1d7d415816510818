package com.belrivel.jinhui.view.wheelview;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Common {

    //秒转时间
    public static String dateTimeFromTimeStr(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        // The server's times are in seconds and Date wants milliseconds, e.g. 1600000000 becomes
        // 1600000000000. The output uses the device's default time zone.
        return format.format(new Date(time * 1000));
    }

    // Seconds to date and time, e.g. "2020-09-13 20:26".
    public static String dateTimeFromStr(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(time * 1000));
    }
}
