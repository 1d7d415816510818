/*
 * Medicine record whose des is a nested DesBean holding a string list and a single string;
 * CollectItem reuses that DesBean.
 */
package com.belrivel.jinhui.bean;

import java.util.ArrayList;
import java.util.List;

public class MedicineItem {
    public String id;
    public String title;
    public String img;
    public String source;
    public String price;
    public DesBean des;

    public class DesBean {
        public List<String> arr = new ArrayList<>();
        public String str;
    }
}
