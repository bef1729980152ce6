// Stand-in for AMap's location fix: an android.location.Location with an error code and address fields.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String country, province, city, cityCode, adCode, address;

    public AMapLocation(String provider) { super(provider); }

    /** 0 for a fix; anything else is an error. */
    public int getErrorCode() { return errorCode; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getAdCode() { return adCode; }
    public String getAddress() { return address; }
}
