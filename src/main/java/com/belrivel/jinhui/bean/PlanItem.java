/*
 * Plan record whose yaoid and classid each hold a YxsMedicineItem; all counts and the price stay
 * strings.
 */
package com.belrivel.jinhui.bean;

public class PlanItem {
    public String id;
    public String ztitle;
    public String num;
    public String wcnum;
    public String price;
    public String number;
    public String status;
    public YxsMedicineItem yaoid;
    public YxsMedicineItem classid;
}
