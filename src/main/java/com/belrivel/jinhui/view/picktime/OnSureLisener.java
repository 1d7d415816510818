/*
 * Callback for the confirmed pick of a DatePickDialog, together with that dialog's id.
 */
package com.belrivel.jinhui.view.picktime;

import java.util.Date;

public interface OnSureLisener {
    /**
     * @param date the picked date
     * @param identifierId the id the DatePickDialog was made with
     */
    void onSure(Date date, int identifierId);
}
