/*
 * Holds one city's name for the address picker; it has a getter only, with no setter.
 */
package com.belrivel.jinhui.view.picker;

public class City {

    private String name;

    public String getName() {
        return name;
    }
}
