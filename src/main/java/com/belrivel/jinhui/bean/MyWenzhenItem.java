/*
 * Record whose yid holds a full DoctorItem instead of an id string.
 */
package com.belrivel.jinhui.bean;

public class MyWenzhenItem {
    public String id;
    public String ctime;
    public String xtalk;
    public String ztalk;
    public DoctorItem yid;
    public String isfee;
}
