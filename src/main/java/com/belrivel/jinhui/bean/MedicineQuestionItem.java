/*
 * Holds ms and hd strings with the UserItem in mid.
 */
package com.belrivel.jinhui.bean;

public class MedicineQuestionItem {
    public String ms;
    public String hd;
    public UserItem mid;
}
