/*
 * Unlike AMap's class, there is no getErrorCode or getErrorInfo, so a failure shows only in
 * toString, and country always stays empty.
 */
package com.amap.api.location;

/**
 * Stand-in for AMap's location fix (the AMap location SDK is not served by any registry): the
 * place and coordinates, or, for a failed fix, an error code (non-zero) with its reason and no
 * place.
 */
public class AMapLocation {

    final int errorCode;
    final String errorInfo;
    String country = "";
    String province = "";
    String city = "";
    String district = "";
    double latitude;
    double longitude;

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", province=" + province
                + ", city=" + city + ", district=" + district + ", latitude=" + latitude
                + ", longitude=" + longitude + "}";
    }
}
