/*
 * Flat record of id, img and dtitle strings.
 */
package com.belrivel.jinhui.bean;

public class IllnessItem {
    public String id;
    public String img;
    public String dtitle;
}
