// Stand-in for AMap's geocode hit: a point with its formatted address and area.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final LatLonPoint latLonPoint;
    private final String formatAddress, province, city, district, adcode;

    GeocodeAddress(LatLonPoint latLonPoint, String formatAddress, String province, String city, String district, String adcode) {
        this.latLonPoint = latLonPoint;
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adcode = adcode;
    }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getFormatAddress() { return formatAddress; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getAdcode() { return adcode; }
}
