/*
 * Plain name and code pair, with no child list unlike AreaItem.
 */
package com.belrivel.jinhui.bean;

public class AreaResultItem {
    public String name;
    public String code;
}
