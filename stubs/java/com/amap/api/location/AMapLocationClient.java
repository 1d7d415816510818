package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (the AMap location SDK, a device service, is not served by
 * any registry). The fix comes from settings that a test or run sets as system properties:
 * "amap.location.province", "amap.location.city", "amap.location.district",
 * "amap.location.latitude" and "amap.location.longitude". With none of them set each report is a
 * failed fix (error code 1, no place). startLocation reports on the main thread, then again every
 * interval unless the option asks for one fix only, until stopLocation.
 */
public class AMapLocationClient {

    private static final String PREFIX = "amap.location.";
    private static final int ERROR_NO_FIX = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(readFix());
            }
            if (started && !option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    /**
     * The context is ignored here, while AMap's client needs it to reach the device's location
     * services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readFix() {
        String province = System.getProperty(PREFIX + "province");
        String city = System.getProperty(PREFIX + "city");
        String district = System.getProperty(PREFIX + "district");
        String latitude = System.getProperty(PREFIX + "latitude");
        String longitude = System.getProperty(PREFIX + "longitude");
        // Any one property set makes a successful result, with the missing ones defaulting to
        // empty or 0.
        if (province == null && city == null && district == null && latitude == null && longitude == null) {
            return new AMapLocation(ERROR_NO_FIX, "no location set (system properties " + PREFIX + "*)");
        }
        AMapLocation location = new AMapLocation(0, "success");
        location.province = province == null ? "" : province;
        location.city = city == null ? "" : city;
        location.district = district == null ? "" : district;
        location.latitude = latitude == null ? 0 : Double.parseDouble(latitude);
        location.longitude = longitude == null ? 0 : Double.parseDouble(longitude);
        return location;
    }
}
