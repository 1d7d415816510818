/*
 * Wraps AreaItem objects with a letter key taken from each name by FirstLetterUtil, and getArea
 * returns them in a new list sorted by LetterComparator1. The input list itself is left in its
 * order.
 */
package com.belrivel.jinhui.bean;

import com.belrivel.jinhui.utils.FirstLetterUtil;
import com.belrivel.jinhui.utils.LetterComparator1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortAreaItem implements Serializable {
    //拼音
    public String index;
    //数据
    public AreaItem item;

    /**
     * index is computed once here, so renaming item.name later does not change it; a null item
     * throws NullPointerException when item.name is read.
     */
    public SortAreaItem(AreaItem item) {
        index = FirstLetterUtil.getFirstLetter(item.name);
        this.item = item;
    }

    //排序
    public static List<SortAreaItem> getArea(List<AreaItem> data) {
        List<SortAreaItem> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(new SortAreaItem(data.get(i)));
        }
        // 根据a-z进行排序源数据
        Collections.sort(list, new LetterComparator1());
        return list;
    }
}
