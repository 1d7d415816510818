/*
 * compareIndex holds the order and is shared with LetterComparator1, so changing it reorders both
 * kinds of lists.
 */
package com.belrivel.jinhui.utils;

import com.belrivel.jinhui.bean.SortDataItem;

import java.util.Comparator;

/**
 * A to Z by index, "#" last. Collections.sort is stable, so items under one letter keep their
 * order.
 */
public class LetterComparator implements Comparator<SortDataItem> {

    @Override
    public int compare(SortDataItem a, SortDataItem b) {
        return compareIndex(a.index, b.index);
    }

    static int compareIndex(String a, String b) {
        // index must not be null, since a.equals would throw. Equal values, including two "#",
        // compare as 0.
        if (a.equals(b)) {
            return 0;
        }
        if (a.equals("#")) {
            return 1;
        }
        if (b.equals("#")) {
            return -1;
        }
        // Plain string order; for example "B" against "D" gives -2, so B sorts first.
        return a.compareTo(b);
    }
}
