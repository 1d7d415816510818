/*
 * Callback for DatePickDialog's running pick, called with each changed date.
 */
package com.belrivel.jinhui.view.picktime;

import java.util.Date;

public interface OnChangeLisener {
    // Each time a wheel of the DatePickDialog stops on a new value.
    void onChanged(Date date);
}
