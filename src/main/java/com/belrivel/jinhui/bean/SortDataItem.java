/*
 * Wraps YxsMedicineItem objects with a letter key taken from each title and, through getContacts,
 * returns them in a new list sorted by LetterComparator. anyChecked then tests such a list by
 * reading the isCheck flag of each wrapped item, so the flag must be set on the YxsMedicineItem
 * itself.
 */
package com.belrivel.jinhui.bean;

import com.belrivel.jinhui.utils.FirstLetterUtil;
import com.belrivel.jinhui.utils.LetterComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortDataItem implements Serializable {
    //拼音
    public String index;
    //数据
    public YxsMedicineItem item;

    /**
     * The key comes from title, not name; a null item throws NullPointerException when title is
     * read.
     */
    public SortDataItem(YxsMedicineItem item) {
        index = FirstLetterUtil.getFirstLetter(item.title);
        this.item = item;
    }

    //排序
    public static List<SortDataItem> getContacts(List<YxsMedicineItem> data) {
        List<SortDataItem> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(new SortDataItem(data.get(i)));
        }
        // 根据a-z进行排序源数据
        Collections.sort(list, new LetterComparator());
        return list;
    }

    /** Whether any item of the list is checked (a picker hands back its unchecked items too). */
    public static boolean anyChecked(List<SortDataItem> list) {
        // Stops at the first checked item: for flags false, true, false it returns true on the
        // second step, and an empty list returns false.
        for (SortDataItem sortDataItem : list) {
            if (sortDataItem.item.isCheck) {
                return true;
            }
        }
        return false;
    }
}
