package com.zcx.helper.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the zcx helper library's "get code" button (the library is served by no
 * registry). startCountDown() disables it and counts 60 seconds down on its text; then its own
 * text comes back and it can be tapped again.
 */
public class AppGetVerification extends TextView {

    private static final int SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence text;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                setText(left + "s");
                left--;
                handler.postDelayed(this, 1000);
            } else {
                setText(text);
                setEnabled(true);
            }
        }
    };

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void startCountDown() {
        if (isEnabled()) {
            text = getText();
        }
        handler.removeCallbacks(tick);
        setEnabled(false);
        left = SECONDS;
        tick.run();
    }
}
