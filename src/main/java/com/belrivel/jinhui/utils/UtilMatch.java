/*
 * Checks only the format of a mobile number.
 */
package com.belrivel.jinhui.utils;

import java.util.regex.Pattern;

public class UtilMatch {

    // Mainland mobile numbers: 11 digits, starting 13 to 19.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkMobile(String mobile) {
        // Null gives false, and the anchors reject surrounding spaces or a leading country code.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
