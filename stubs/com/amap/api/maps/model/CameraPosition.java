// Stand-in for AMap's camera state: target, zoom, tilt and bearing; Parcelable so it can travel as an intent extra.
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A null target is written as NaN latitude and longitude and read back as null, and zoom, tilt and
 * bearing follow in field order.
 */
public final class CameraPosition implements Parcelable {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(target == null ? Double.NaN : target.latitude);
        out.writeDouble(target == null ? Double.NaN : target.longitude);
        out.writeFloat(zoom);
        out.writeFloat(tilt);
        out.writeFloat(bearing);
    }

    public static final Creator<CameraPosition> CREATOR = new Creator<CameraPosition>() {
        @Override public CameraPosition createFromParcel(Parcel in) {
            double lat = in.readDouble(), lng = in.readDouble();
            return new CameraPosition(Double.isNaN(lat) ? null : new LatLng(lat, lng),
                    in.readFloat(), in.readFloat(), in.readFloat());
        }

        @Override public CameraPosition[] newArray(int size) { return new CameraPosition[size]; }
    };
}
