/*
 * Serializable tree node with id, title and an isCheck flag, whose children sit in arr.
 */
package com.belrivel.jinhui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartnerTypeItem implements Serializable {
    public String id;
    public String title;
    public boolean isCheck;
    public List<PartnerTypeItem> arr=new ArrayList<>();
}
