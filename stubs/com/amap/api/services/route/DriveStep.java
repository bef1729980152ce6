// Stand-in for AMap's driving route step: one straight leg with its distance, time, direction and points.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    private final String instruction, orientation, road;
    private final float distance, duration;
    private final List<LatLonPoint> polyline;

    DriveStep(String instruction, String orientation, String road, float distance, float duration, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.orientation = orientation;
        this.road = road;
        this.distance = distance;
        this.duration = duration;
        this.polyline = polyline;
    }

    public String getInstruction() { return instruction; }
    public String getOrientation() { return orientation; }
    public String getRoad() { return road; }
    /** Metres. */
    public float getDistance() { return distance; }
    /** Seconds. */
    public float getDuration() { return duration; }
    public List<LatLonPoint> getPolyline() { return polyline; }
}
