// Stand-in for AMap's reverse-geocode address: formatted address and area code of a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress, adCode;

    RegeocodeAddress(String formatAddress, String adCode) {
        this.formatAddress = formatAddress;
        this.adCode = adCode;
    }

    public String getFormatAddress() { return formatAddress; }
    public String getAdCode() { return adCode; }
}
