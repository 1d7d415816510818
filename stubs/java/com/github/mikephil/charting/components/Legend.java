package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's legend (MPAndroidChart is not served by any registry): keeps the
 * settings that the app sets.
 */
public class Legend extends ComponentBase {

    /**
     * Each enum holds only the constant used here; MPAndroidChart's have more, such as SQUARE or
     * CIRCLE forms and RIGHT or TOP alignments.
     */
    public enum LegendForm {
        LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    private LegendForm mForm;
    private LegendHorizontalAlignment mHorizontalAlignment;
    private LegendVerticalAlignment mVerticalAlignment;
    private LegendOrientation mOrientation;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }
}
