package com.zcx.helper.scale;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the zcx helper library's screen scaling (the library is served by no registry).
 * The library scales layouts drawn in design pixels to the screen; this project's layouts are in
 * dp, which Android already scales, so the view is returned as it is.
 */
public class ScaleScreenHelper {

    public View loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }
}
