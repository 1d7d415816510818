/*
 * Delegates to LetterComparator.compareIndex, so area and data lists always sort alike.
 */
package com.belrivel.jinhui.utils;

import com.belrivel.jinhui.bean.SortAreaItem;

import java.util.Comparator;

/**
 * LetterComparator's order for areas: A to Z by index, "#" last.
 */
public class LetterComparator1 implements Comparator<SortAreaItem> {

    @Override
    public int compare(SortAreaItem a, SortAreaItem b) {
        return LetterComparator.compareIndex(a.index, b.index);
    }
}
