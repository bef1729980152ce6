// Stand-in for AMap's marker: keeps the state the code sets (position, alpha, object, animation) and leaves its
// map when removed; nothing is drawn.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.Collection;

public final class Marker {
    private final MarkerOptions options;
    private final Collection<?> owner;
    private Object object;
    private Animation animation;

    /** Made by the map when the code adds a marker; owner is the map's marker list. */
    public Marker(MarkerOptions options, Collection<?> owner) {
        this.options = options.copy();
        this.owner = owner;
    }

    public LatLng getPosition() { return options.getPosition(); }
    /** The code sets no snippet, so there is none. */
    public String getSnippet() { return null; }
    public float getAlpha() { return options.getAlpha(); }
    public void setAlpha(float alpha) { options.alpha(alpha); }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }

    /** A copy of this marker's current description, e.g. to add it again. */
    public MarkerOptions getOptions() { return options.copy(); }

    public void remove() { owner.remove(this); }

    public void setAnimation(Animation animation) { this.animation = animation; }

    /** Runs the set animation at once; nothing moves. */
    public boolean startAnimation() { return animation != null; }
}
