/*
 * A lazily created singleton that runs AMap location requests and keeps the last usable fix as
 * JSON in the appinfo preferences, so it survives restarts. The constructor loads that stored fix
 * into the in-memory locationInfo field. startLoadLocation, once permission is granted, builds a
 * fresh client and starts it on a pooled thread. The first callback with a non-empty province is
 * normalised, saved to both the store and the field, and the client is then stopped. The getters
 * read only the in-memory field and return an empty string while no fix exists.
 */
package com.belrivel.jinhui;

import static com.belrivel.jinhui.AppSPHolder.AppInfoSp;

import android.Manifest;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.belrivel.jinhui.bean.LocationInfo;

/**
 * 高德地点管理
 */
public class BizLocationManager implements AMapLocationListener {
    /**
     * 存储定位信息的键
     */
    private static final String KEY_SERVER_LOCATION = "AMap_key_server_location";

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static BizLocationManager mInstance;
    /**
     * In-memory copy of the last fix. It is null until one is loaded or saved, and every getter
     * reads it rather than the store.
     */
    private LocationInfo locationInfo;

    /**
     * Replaced on each getSdkLocation call and set to null by stopLocation, so a non-null value
     * means a request may still be running.
     */
    public AMapLocationClient mlocationClient;
    //定位参数
    public AMapLocationClientOption mLocationOption = null;

    private BizLocationManager() {
        // Loading the persisted fix here lets the getters return last-known values right after a
        // cold start, before any new callback.
        locationInfo = getSavedLocation();
    }

    public static BizLocationManager getInstance() {
        // Double-checked locking: only the first caller that finds the field null under the lock
        // creates the instance.
        if (mInstance == null) {
            synchronized (BizLocationManager.class) {
                if (mInstance == null) {
                    mInstance = new BizLocationManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 存储定位信息
     */
    private void saveLocation(LocationInfo locationInfo) {
        // A null fix is stored as an empty string, which getSavedLocation reads back as null, so
        // it clears the key.
        String saveValue = "";
        if (locationInfo != null) {
            saveValue = GsonUtils.toJson(locationInfo);
        }
        AppInfoSp.put(KEY_SERVER_LOCATION, saveValue);
        this.locationInfo = locationInfo;
    }

    private LocationInfo getSavedLocation() {
        String saveValue = AppInfoSp.getString(KEY_SERVER_LOCATION, "");
        // A missing key and an empty stored value both mean no fix.
        if (TextUtils.isEmpty(saveValue)) {
            return null;
        }
        // Malformed JSON yields null instead of an exception, so a corrupt entry behaves like no
        // stored fix.
        try {
            return GsonUtils.fromJson(saveValue, LocationInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 有定位权限时开始高德定位,此方法放到需要定位的时候调用
     */
    public void startLoadLocation() {
        // Without the location permissions nothing is started, and the cached fix remains the only
        // data.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getSdkLocation();
        }
    }

    /**
     * 使用高德SDK获取地理位置
     */
    private void getSdkLocation() {
        try {
            // Tearing down any earlier client first keeps repeated calls from leaving an older
            // client running with this listener.
            stopLocation();
            mlocationClient = new AMapLocationClient(ActivityUtils.getTopActivity());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔为10分钟,单位毫秒
            mLocationOption.setInterval(10*60*1000);
            //设置不只定位一次
            mLocationOption.setOnceLocation(false);
            //设置优先返回GPS定位结果
            mLocationOption.setGpsFirst(true);
            //在线程池中启动定位
            ThreadUtils.getCachedPool().execute(new Runnable() {
                @Override
                public void run() {
                    // The field is read when the pooled task runs, so if stopLocation cleared it
                    // in the meantime the start is skipped.
                    if (mlocationClient != null && null != mlocationClient) {
                        //给定位客户端对象设置定位参数
                        mlocationClient.setLocationOption(mLocationOption);
                        //启动定位
                        mlocationClient.startLocation();
                    }
                }
            });
        } catch (Exception e) {
            // SDK construction failures, both Exception and Error, are only printed, so the caller
            // never sees the failure and the cached fix stays in use.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁定位
     */
    private void stopLocation() {
        // 停止定位
        if (mlocationClient != null) {
            // Unregistering before stop and destroy keeps late callbacks away. Nulling the field
            // tells the next start and any pending pooled task that no client exists.
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * 位置信息回调
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        LogUtils.e("location===" + location);

        // Fixes without a province are not saved, but the client is still stopped below.
        if (location != null && !TextUtils.isEmpty(location.getProvince())) {
            LogUtils.i(location);
            LocationInfo.Location aLocationInfo = new LocationInfo.Location();
            aLocationInfo.setProvince(formatProvince(location.getProvince()));
            aLocationInfo.setCity(formatCity(location.getCity()));
            aLocationInfo.setDistrict(location.getDistrict());
            aLocationInfo.setCountry(location.getCountry());
            aLocationInfo.setLongitude(String.valueOf(location.getLongitude()));
            aLocationInfo.setLatitude(String.valueOf(location.getLatitude()));
            aLocationInfo.setTime(String.valueOf(System.currentTimeMillis()));

            LocationInfo locationInfoCache = new LocationInfo();
            // startTime, not the string time on the inner Location, is what
            // checkLocalLocationOutOfCacheTime compares against.
            locationInfoCache.setStartTime(System.currentTimeMillis());
            locationInfoCache.setLocation(aLocationInfo);

            saveLocation(locationInfoCache);
        }
        // Runs after every callback, so each start processes one result even though the option
        // requests repeated updates.
        stopLocation();
    }

    /**
     * 检测地址是否已经过期
     */
    private boolean checkLocalLocationOutOfCacheTime() {
        // Reads the store, not the field. A missing or unreadable entry counts as expired. For
        // example, with startTime 1000, now 5000 and cacheTime 3000, diff is 4000 > 3000, so the
        // result is true.
        LocationInfo locationInfo = getSavedLocation();
        if (locationInfo == null) {
            return true;
        }
        long diff = System.currentTimeMillis() - locationInfo.getStartTime();
        return diff > locationInfo.getCacheTime();
    }

    /**
     * 格式化省份信息
     */
    private String formatProvince(String province) {
        if (TextUtils.isEmpty(province)) {
            return null;
        }
        // Names starting with either resource string keep three characters. Any other name longer
        // than two characters is cut to its first two; for example, a five-character name keeps
        // its first two characters, and a two-character name is unchanged.
        if (province.startsWith(StringUtils.getString(R.string.neimenggu)) ||
                province.startsWith(StringUtils.getString(R.string.heilongjiang))) {
            province = province.substring(0, 3);
        } else {
            if (province.length() > 2) {
                province = province.substring(0, 2);
            }
        }
        return province;
    }

    /**
     * 格式化市
     */
    private String formatCity(String city) {
        // Returning an empty string keeps a missing city from appearing as "null" when getProvince
        // concatenates it.
        if (TextUtils.isEmpty(city)) {
            return "";
        }
        return city;
    }

    public String getProvince() {
        // Returns province, city and district joined together, not the province alone. For
        // example, "XY", "Z1" and "D2" give "XYZ1D2".
        return locationInfo != null && locationInfo.getLocation() != null ? locationInfo.getLocation().getProvince()+locationInfo.getLocation().getCity()+
                locationInfo.getLocation().getDistrict() : "";
    }

    public String getCity() {
        return locationInfo != null && locationInfo.getLocation() != null ? locationInfo.getLocation().getCity() : "";
    }

    public String getDistrict() {
        return locationInfo != null && locationInfo.getLocation() != null ? locationInfo.getLocation().getDistrict() : "";
    }

    public String getLng() {
        // Longitude and latitude are the String.valueOf text of the SDK's doubles.
        return locationInfo != null && locationInfo.getLocation() != null ? locationInfo.getLocation().getLongitude() : "";
    }

    public String getLat() {
        return locationInfo != null && locationInfo.getLocation() != null ? locationInfo.getLocation().getLatitude() : "";
    }

    public String getTime(){
        return locationInfo != null && locationInfo.getLocation() != null ? locationInfo.getLocation().getTime() : "";
    }
}
