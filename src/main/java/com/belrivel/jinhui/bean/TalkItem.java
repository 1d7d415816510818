/*
 * Time, content and type strings with a list of img strings.
 */
package com.belrivel.jinhui.bean;

import java.util.ArrayList;
import java.util.List;

public class TalkItem {
    public String time;
    public String content;
    public String type;
    public List<String> img=new ArrayList<>();
}
