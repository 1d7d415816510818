package com.zcx.helper.scale;

/**
 * Stand-in for the zcx helper library's screen scaling (the library is served by no registry):
 * hands out the one ScaleScreenHelper.
 */
public class ScaleScreenHelperFactory {

    private static final ScaleScreenHelper HELPER = new ScaleScreenHelper();

    public static ScaleScreenHelper getInstance() {
        return HELPER;
    }
}
