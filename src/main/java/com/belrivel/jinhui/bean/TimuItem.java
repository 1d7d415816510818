/*
 * Holds a num and a list of TimuBean entries; each TimuBean carries title, abc, dx and jx strings
 * and its own list of DesBean entries with abc, xs and pd strings.
 */
package com.belrivel.jinhui.bean;

import java.util.ArrayList;
import java.util.List;

public class TimuItem {
    public String num;
    public List<TimuBean> list=new ArrayList<>();

    public class TimuBean {
        public String title;
        public String abc;
        public String dx;
        public String jx;
        public List<DesBean> des=new ArrayList<>();

        public class DesBean {
            public String abc;
            public String xs;
            public String pd;
        }
    }
}
