package com.belrivel.jinhui.bean;

import java.io.Serializable;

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
}
