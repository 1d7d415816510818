// Stand-in of the StatusBarUtil library (com.jaeger.library): only the member the app uses.
package com.jaeger.library;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Gives the activity's status bar the colour. */
    public static void setColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The colour is set exactly as given, while the library's setColor darkens it by a default
        // alpha.
        activity.getWindow().setStatusBarColor(color);
    }
}
