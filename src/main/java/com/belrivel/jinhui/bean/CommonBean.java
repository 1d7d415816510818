/*
 * Pair of ints, num and iss, used for zan and collect in AcademicPromotionDetailPost.
 */
package com.belrivel.jinhui.bean;

public class CommonBean {
    public int num;
    public int iss;
}
