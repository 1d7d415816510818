/*
 * Category tree node: title and id, with child categories held in san.
 */
package com.belrivel.jinhui.bean;

import java.util.ArrayList;
import java.util.List;

public class IllnessCategoryItem {
    public String title;
    public String id;
    public List<IllnessCategoryItem> san=new ArrayList<>();
}
