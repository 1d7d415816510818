/*
 * Plain title and id pair.
 */
package com.belrivel.jinhui.bean;

public class ResultItem {
    public String title;
    public String id;
}
