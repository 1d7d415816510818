/*
 * Holds a cached location, the moment it was taken and how long it stays valid. getStartTime plus
 * getCacheTime gives the end of validity: a location taken at t ms is valid until t + 600000 ms.
 * The class only stores these values; comparing them with the current time is up to the caller.
 * The nested Location keeps every coordinate and place name as text.
 */
package com.belrivel.jinhui.bean;

/**
 * 缓存的定位信息（BizLocationManager 以 JSON 存取）
 */
public class LocationInfo {
    /**
     * 定位时间
     */
    private long startTime;
    /**
     * 缓存有效时长，毫秒；与定位间隔一致（10分钟）
     */
    private long cacheTime = 10 * 60 * 1000;
    /**
     * Null until setLocation is called, so a new or partly parsed object may carry no location at
     * all.
     */
    private Location location;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * There is no setter, so cacheTime stays 600000 ms unless a deserializer such as Gson writes
     * the field directly from stored JSON.
     */
    public long getCacheTime() {
        return cacheTime;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * 定位到的地点
     */
    public static class Location {
        /**
         * Every field is a String, so longitude and latitude keep the text they were given and
         * must be parsed before any arithmetic.
         */
        private String province;
        private String city;
        private String district;
        private String country;
        private String longitude;
        private String latitude;
        /**
         * Text kept with the place, separate from the outer numeric startTime.
         */
        private String time;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
