/*
 * Pairs a province name with its cities. getCities returns the list itself, which starts empty
 * rather than null.
 */
package com.belrivel.jinhui.view.picker;

import java.util.ArrayList;
import java.util.List;

public class Province {

    private String name;
    private List<City> cities = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<City> getCities() {
        return cities;
    }
}
