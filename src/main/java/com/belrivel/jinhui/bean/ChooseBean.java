/*
 * Pairs a name with a selected flag, both set at construction.
 */
package com.belrivel.jinhui.bean;

public class ChooseBean {
    public String name;
    public boolean isSelect;

    public ChooseBean(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }
}
