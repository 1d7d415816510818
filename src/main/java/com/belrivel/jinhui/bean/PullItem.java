/*
 * Holds time, des, ztitle and wcnum strings plus a list of pic strings.
 */
package com.belrivel.jinhui.bean;

import java.util.ArrayList;
import java.util.List;

public class PullItem {
    public String time;
    public String des;
    public String ztitle;
    public String wcnum;
    public List<String> pic=new ArrayList<>();
}
