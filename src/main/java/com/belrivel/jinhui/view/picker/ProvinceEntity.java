/*
 * Keeps one process-wide, mutable list of provinces that is empty until something adds to it and
 * is shared by every reader.
 */
package com.belrivel.jinhui.view.picker;

import java.util.ArrayList;
import java.util.List;

public class ProvinceEntity {

    // The provinces with their cities; utils.AddressPickTask reads them from res/raw/province.json.
    public static List<Province> list = new ArrayList<>();
}
