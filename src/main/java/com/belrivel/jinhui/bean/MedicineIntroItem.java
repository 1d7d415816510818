/*
 * A title and des text pair.
 */
package com.belrivel.jinhui.bean;

public class MedicineIntroItem {
    public String title;
    public String des;
}
