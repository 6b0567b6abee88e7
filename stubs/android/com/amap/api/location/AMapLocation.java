// Stand-in for the AMap location SDK's fix (see AMapLocationClient): the position, its
// city/province/city code, and an error code (0 = located).
package com.amap.api.location;

public class AMapLocation {

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String province;
    private final String cityCode;
    private final int errorCode;

    AMapLocation(double latitude, double longitude, String city, String province, String cityCode, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.province = province;
        this.cityCode = cityCode;
        this.errorCode = errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
