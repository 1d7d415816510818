/*
 * One report type from the server (id and report_name) plus the local isSelect flag, which starts
 * false.
 */
package com.belrivel.jinhui.bean;

/**
 * A report type to pick when starting a task. isSelect is the pick, kept on the item.
 */
public class InitiateOneItem {
    public String id;
    public String report_name;
    public boolean isSelect;
}
