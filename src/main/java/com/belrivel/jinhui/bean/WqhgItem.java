/*
 * Record of id, title, logo, url, view_num, sponsor, dateline and status, all kept as strings.
 */
package com.belrivel.jinhui.bean;

public class WqhgItem {
    public String id;
    public String title;
    public String logo;
    public String url;
    public String view_num;
    public String sponsor;
    public String dateline;
    public String status;
}
