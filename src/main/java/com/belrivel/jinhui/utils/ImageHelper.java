/*
 * Forwards to GlideUtils, so changes to that load apply here too.
 */
package com.belrivel.jinhui.utils;

import android.content.Context;
import android.widget.ImageView;

public class ImageHelper {

    // The same load as GlideUtils.showNetImage, with the arguments in another order.
    public static void loadImageFromGlide(Context context, String url, ImageView imageView) {
        GlideUtils.showNetImage(context, imageView, url);
    }
}
