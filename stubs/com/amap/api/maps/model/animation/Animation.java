// Stand-in for AMap's marker animation base: duration, fill mode, interpolator and a listener; nothing moves.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    public static final int FILL_MODE_FORWARDS = 0;
    public static final int FILL_MODE_BACKWARDS = 1;

    public interface AnimationListener {
        void onAnimationStart();
        void onAnimationEnd();
    }

    private long duration = 250;
    private int fillMode = FILL_MODE_FORWARDS;
    private Interpolator interpolator;
    private AnimationListener listener;

    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getFillMode() { return fillMode; }
    public void setFillMode(int fillMode) { this.fillMode = fillMode; }
    public Interpolator getInterpolator() { return interpolator; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }
    public AnimationListener getAnimationListener() { return listener; }
    public void setAnimationListener(AnimationListener listener) { this.listener = listener; }
}
