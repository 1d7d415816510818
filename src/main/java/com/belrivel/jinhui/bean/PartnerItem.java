package com.belrivel.jinhui.bean;

import java.io.Serializable;
import java.util.List;

public class PartnerItem implements Serializable {
    public String title;
    public String id;
    public String address;
    public String city;
    public String county;
    public String img;
    public String province;
    public String yie;
    /**
     * isCheck defaults to false unless the JSON or a caller sets it.
     */
    public boolean isCheck;

    /** Whether any item of the list is checked (the hospital picker hands back its unchecked items too). */
    public static boolean anyChecked(List<PartnerItem> list) {
        for (PartnerItem partnerItem : list) {
            if (partnerItem.isCheck) {
                return true;
            }
        }
        return false;
    }
}
