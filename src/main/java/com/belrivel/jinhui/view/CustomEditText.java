/*
 * An AppCompatEditText subclass that only forwards the three standard constructors, so it can be
 * created from layout XML or from code just like the base class.
 */
package com.belrivel.jinhui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field for amounts and counts (the bid amount, the collected flow); it behaves
 * as an EditText.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument constructor.
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
