/*
 * Validates resident ID numbers by their shape and, for the 18-character form, by the check code
 * in the last character.
 */
package com.belrivel.jinhui.utils;

import java.util.regex.Pattern;

public class RuleStringUtils {

    private static final Pattern ID_CARD_15 = Pattern.compile("^\\d{15}$");
    private static final Pattern ID_CARD_18 = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * A resident identity card number: the old 15-digit form, or 18 characters whose last one is
     * the check code of the first 17 digits (weighted sum mod 11).
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // The 15-digit form has no check code, so any 15 digits pass.
        if (ID_CARD_15.matcher(idCard).matches()) {
            return true;
        }
        if (!ID_CARD_18.matcher(idCard).matches()) {
            return false;
        }
        // The pattern has already made the first 17 characters digits, so charAt(i) - '0' is
        // always 0 to 9.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 is 0 to 10 and indexes CHECK_CODES. For example, a remainder of 2 requires X,
        // and a remainder of 0 requires 1. A lower-case x passes because it is upper-cased first.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }
}
