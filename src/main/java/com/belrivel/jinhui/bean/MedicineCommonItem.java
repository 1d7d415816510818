/*
 * Serializable id, title, picUrl and ad_img strings, used in the lists of AskMedicineIndexPost.
 */
package com.belrivel.jinhui.bean;

import java.io.Serializable;

public class MedicineCommonItem implements Serializable {
    public String id;
    public String title;
    public String picUrl;
    public String ad_img;
}
