/*
 * Record of id, img, source, title, update_time, location, hits, synopsis and truename strings.
 */
package com.belrivel.jinhui.bean;

public class NewsItem {
    public String id;
    public String img;
    public String source;
    public String title;
    public String update_time;
    public String location;
    public String hits;
    public String synopsis;
    public String truename;
}
