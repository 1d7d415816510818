/*
 * Turns text into a compact pinyin key. From API 29 on, it uses an ICU Transliterator that is
 * built on first use and kept in a static field. On older systems it appends FirstLetterUtil's
 * initial for each character instead.
 */
package com.belrivel.jinhui.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

public class Trans2PinYinUtil {

    private static Transliterator hanToLatin;

    /**
     * The text in lower-case pinyin without tones or spaces, e.g. "阿莫西林" gives "amoxilin";
     * Latin letters and digits stay. Android has a Chinese-to-Latin transliterator from 10 (API
     * 29) on; on older systems each common Chinese character gives its initial instead ("amxl").
     */
    public static String trans2PinYin(String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The transliterator is built on the first call on API 29 or later, and reused on
            // every later call.
            if (hanToLatin == null) {
                hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            // Han-Latin gives toned syllables separated by spaces. Latin-ASCII strips the tone
            // marks, then removing the spaces and lower-casing give one compact key.
            return hanToLatin.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
        }
        StringBuilder initials = new StringBuilder();
        // Each char is looked up on its own, and whatever pinyinInitial returns for it is appended
        // in order.
        for (int i = 0; i < text.length(); i++) {
            initials.append(FirstLetterUtil.pinyinInitial(text.charAt(i)));
        }
        return initials.toString();
    }
}
