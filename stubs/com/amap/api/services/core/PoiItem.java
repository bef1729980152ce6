// Stand-in for AMap's place of interest: id, name (title), address (snippet), point, type and area fields.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String typeCode, typeDes, provinceName, cityName, cityCode, adName, adCode;
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getTypeCode() { return typeCode; }
    public void setTypeCode(String typeCode) { this.typeCode = typeCode; }
    public String getTypeDes() { return typeDes; }
    public String getProvinceName() { return provinceName; }
    public String getCityName() { return cityName; }
    public String getCityCode() { return cityCode; }
    public String getAdName() { return adName; }
    public String getAdCode() { return adCode; }
    /** Metres from the centre of a bound search, or -1. */
    public int getDistance() { return distance; }

    PoiItem copy(int distance) {
        PoiItem p = new PoiItem(poiId, new LatLonPoint(latLonPoint.getLatitude(), latLonPoint.getLongitude()), title, snippet);
        p.typeCode = typeCode;
        p.typeDes = typeDes;
        p.provinceName = provinceName;
        p.cityName = cityName;
        p.cityCode = cityCode;
        p.adName = adName;
        p.adCode = adCode;
        p.distance = distance;
        return p;
    }

    void setArea(String typeDes, String province, String city, String cityCode, String district, String adCode) {
        this.typeDes = typeDes;
        this.provinceName = province;
        this.cityName = city;
        this.cityCode = cityCode;
        this.adName = district;
        this.adCode = adCode;
    }
}
