/*
 * Holds ztitle, type, ask and answer strings, and pic, which is a list of DoctorItem rather than
 * strings.
 */
package com.belrivel.jinhui.bean;

import java.util.ArrayList;
import java.util.List;

public class WzTalkItem {
    public String ztitle;
    public String type;
    public String ask;
    public String answer;
    public List<DoctorItem> pic=new ArrayList<>();
}
