package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x's PictureConfig (com.luck.picture.lib), which no registry
 * serves: the request code the app's pickers use and the two selection modes.
 */
public final class PictureConfig {

    /** Request code of a pick; the app also writes it as the literal 188. */
    public static final int CHOOSE_REQUEST = 188;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
