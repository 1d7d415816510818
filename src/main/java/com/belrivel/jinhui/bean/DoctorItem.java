/*
 * Doctor record of strings plus an int iscollect; it is nested in ChatItem, MyWenzhenItem,
 * WzTalkItem and ChatListPost replies.
 */
package com.belrivel.jinhui.bean;

public class DoctorItem {
    public String truename;
    public String hospital;
    public String shangc;
    public String subject;
    public String avatar;
    public String id;
    public String hospital_age;
    public String position;
    public String fwmer;
    public String isonline;
    public int iscollect;
}
