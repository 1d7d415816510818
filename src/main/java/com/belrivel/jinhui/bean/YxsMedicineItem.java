/*
 * Serializable id, img, name and title with an isCheck flag that SortDataItem.anyChecked reads.
 */
package com.belrivel.jinhui.bean;

import java.io.Serializable;

public class YxsMedicineItem implements Serializable {
    public String id;
    public String img;
    public String name;
    public String title;
    public boolean isCheck;
}
