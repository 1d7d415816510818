/*
 * ms and hd strings with two UserItem records, mid and ysmid.
 */
package com.belrivel.jinhui.bean;

public class WenzhenQAItem {
    public String ms;
    public String hd;
    public UserItem mid;
    public UserItem ysmid;
}
