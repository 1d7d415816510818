package com.amap.api.location;

/**
 * Stand-in for AMap's location callback (the AMap location SDK, a device service, is not served by
 * any registry): gets each fix, or a failed one, on the main thread.
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
