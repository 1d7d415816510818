/*
 * Holds one chat entry, filled by one of two constructors: the text form sets content, type and
 * seven more strings, while the list form sets only type and a list of DoctorItem.
 */
package com.belrivel.jinhui.bean;

import java.util.ArrayList;
import java.util.List;

public class ChatItem {
    public String content;
    public String type;
    public String wdtype;
    public String zs;
    public String xbs;
    public String qts;
    public String bcnr;
    public String zlbg;
    public List<DoctorItem> data = new ArrayList<>();

    /**
     * data keeps its initial empty list here, so callers can read it without a null check.
     */
    public ChatItem(String content, String type, String wdtype, String zs, String xbs, String qts, String bcnr, String zlbg) {
        this.content = content;
        this.type = type;
        this.wdtype = wdtype;
        this.zs = zs;
        this.xbs = xbs;
        this.qts = qts;
        this.bcnr = bcnr;
        this.zlbg = zlbg;
    }

    /**
     * Replaces the initial empty list with the caller's own list, so a null argument leaves data
     * null; every string field except type stays null.
     */
    public ChatItem(String type, List<DoctorItem> data) {
        this.type = type;
        this.data = data;
    }
}
