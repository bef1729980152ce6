// Stand-in for AMap's marker animation base: duration and fill mode; nothing moves.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    private long duration = 250;
    private int fillMode;

    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getFillMode() { return fillMode; }
    public void setFillMode(int fillMode) { this.fillMode = fillMode; }
}
