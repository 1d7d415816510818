/*
 * Shifts the point by fixed offsets and turns it into a radius and angle. Both get a small sine or
 * cosine correction before the point is turned back into latitude and longitude.
 */
package com.belrivel.jinhui.utils;

public class GPSUtil {

    /**
     * Equals 3000π/180, about 52.36.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Baidu's BD-09 coordinates to the GCJ-02 ones that AMap uses. Returns {lat, lng}.
     */
    public static double[] bd09_To_Gcj02(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
