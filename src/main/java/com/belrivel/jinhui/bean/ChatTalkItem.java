/*
 * Holds four strings plus xs, a list of string lists, and dxs, a flat string list.
 */
package com.belrivel.jinhui.bean;

import java.util.ArrayList;
import java.util.List;

public class ChatTalkItem {
    public String wt;
    public String xz;
    public List<List<String>> xs = new ArrayList<>();
    public List<String> dxs = new ArrayList<>();
    public String type;
    public String wdtype;
}
