/*
 * Every method loads the url into the ImageView through Glide, bound to the given context. The
 * variants differ only in the transform applied, and showShape4Image and showShape10Image share
 * showRoundImage with different radii.
 */
package com.belrivel.jinhui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads network pictures into ImageViews with Glide: as they are, with rounded corners, or cut
 * to a circle.
 */
public class GlideUtils {

    public static void showNetImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    // Cropped to fill the view, corners rounded by 4dp.
    public static void showShape4Image(Context context, ImageView imageView, String url) {
        showRoundImage(context, imageView, url, 4);
    }

    /**
     * Same as showShape4Image, with 10dp corners.
     */
    public static void showShape10Image(Context context, ImageView imageView, String url) {
        showRoundImage(context, imageView, url, 10);
    }

    /**
     * Crops the picture to a circle inscribed in the image.
     */
    public static void showCirclepImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    private static void showRoundImage(Context context, ImageView imageView, String url, int radiusDp) {
        // Converts dp to pixels. For example, 10dp at density 3.0 gives 30px; Math.round handles
        // fractional densities.
        int radius = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
        // Transforms apply in order: the picture is first cropped to the view's shape, then its
        // corners are rounded. The rounding therefore lands on the visible edges.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
