/*
 * Serializable node of an area tree: a name, a code and its child items in arr.
 */
package com.belrivel.jinhui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaItem implements Serializable {
    public String name;
    public String code;
    public List<AreaItem> arr=new ArrayList<>();
}
