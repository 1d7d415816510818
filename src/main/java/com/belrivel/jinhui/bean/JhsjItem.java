/*
 * Three strings, type, sum and id, all kept as text.
 */
package com.belrivel.jinhui.bean;

public class JhsjItem {
    public String type;
    public String sum;
    public String id;
}
