/*
 * Serializable lx, ms and fzy strings, with the UserItem in mid.
 */
package com.belrivel.jinhui.bean;

import java.io.Serializable;

public class MedicineFeedbackItem implements Serializable {
    public String lx;
    public String ms;
    public String fzy;
    public UserItem mid;
}
