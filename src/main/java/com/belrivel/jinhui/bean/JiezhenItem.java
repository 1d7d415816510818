/*
 * Record of id, ctime, xtalk, ztalk, age, sex and status strings.
 */
package com.belrivel.jinhui.bean;

public class JiezhenItem {
    public String id;
    public String ctime;
    public String xtalk;
    public String ztalk;
    public String age;
    public String sex;
    public String status;
}
