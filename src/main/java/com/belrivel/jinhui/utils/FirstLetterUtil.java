/*
 * getFirstLetter looks at the first character only and passes it to pinyinInitial. That method
 * encodes it in GB2312 and finds its letter range, and getFirstLetter maps anything not A to Z to
 * "#".
 */
package com.belrivel.jinhui.utils;

import android.text.TextUtils;

import java.nio.charset.Charset;

public class FirstLetterUtil {

    private static final Charset GB2312 = Charset.forName("GB2312");

    // GB2312 orders its 3755 common (level-1) characters by pinyin, so each initial letter starts
    // at one of these codes (high byte * 256 + low byte). No syllable starts with I, U or V.
    private static final int[] LETTER_START = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    private static final int LEVEL1_END = 0xD7F9;

    /**
     * The upper-case letter a title sorts under: a Latin first character as it is, a Chinese one
     * by its pinyin initial; "#" for anything else (digits, signs, rare characters, empty text).
     */
    public static String getFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        // Latin letters pass through pinyinInitial lower-cased and come back upper-cased here.
        char letter = Character.toUpperCase(pinyinInitial(text.charAt(0)));
        // A digit such as '3' comes back unchanged and so becomes "#".
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : "#";
    }

    /**
     * The lower-case pinyin initial of a common Chinese character; any other character is given
     * back lower-cased.
     */
    static char pinyinInitial(char c) {
        // ASCII characters encode to a single byte, so only two-byte results go on to the range
        // lookup.
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return Character.toLowerCase(c);
        }
        // The & 0xFF undoes Java's signed bytes before combining high and low byte.
        int code = (bytes[0] & 0xFF) * 256 + (bytes[1] & 0xFF);
        // Codes outside the ordered level-1 block are returned as they are and end up as "#".
        if (code < LETTER_START[0] || code > LEVEL1_END) {
            return Character.toLowerCase(c);
        }
        // Walks down from the last start to the first one not above the code. The check above
        // guarantees i stays at or above 0.
        int i = LETTER_START.length - 1;
        while (code < LETTER_START[i]) {
            i--;
        }
        // LETTERS has one letter per LETTER_START entry, so a code equal to LETTER_START[1] gives
        // i = 1 and 'b'.
        return LETTERS.charAt(i);
    }
}
