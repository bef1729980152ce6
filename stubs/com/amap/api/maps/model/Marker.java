// Stand-in for AMap's marker: keeps the state the code sets (position, icon, alpha, object, animation) and
// leaves its map when removed; nothing is drawn.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;

import java.util.Collection;

public final class Marker {
    private static int nextId;

    private final String id = "Marker" + (++nextId);
    private final MarkerOptions options;
    private final Collection<?> owner;
    private Object object;
    private Animation animation;

    /** Made by the map when the code adds a marker; owner is the map's marker list. */
    public Marker(MarkerOptions options, Collection<?> owner) {
        this.options = options.copy();
        this.owner = owner;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return options.getPosition(); }
    public void setPosition(LatLng position) { options.position(position); }
    public String getTitle() { return options.getTitle(); }
    public void setTitle(String title) { options.title(title); }
    public String getSnippet() { return options.getSnippet(); }
    public void setSnippet(String snippet) { options.snippet(snippet); }
    public float getAlpha() { return options.getAlpha(); }
    public void setAlpha(float alpha) { options.alpha(alpha); }
    public void setIcon(BitmapDescriptor icon) { options.icon(icon); }
    public void setAnchor(float u, float v) { options.anchor(u, v); }
    public boolean isVisible() { return options.isVisible(); }
    public void setVisible(boolean visible) { options.visible(visible); }
    public float getZIndex() { return options.getZIndex(); }
    public void setZIndex(float zIndex) { options.zIndex(zIndex); }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }

    /** A copy of this marker's current description, e.g. to add it again. */
    public MarkerOptions getOptions() { return options.copy(); }

    public boolean isRemoved() { return !owner.contains(this); }

    public void remove() { owner.remove(this); }

    public void destroy() { remove(); }

    public void setAnimation(Animation animation) { this.animation = animation; }

    /** Runs the set animation at once: the listener hears start now and end on the main looper. */
    public boolean startAnimation() {
        final Animation a = animation;
        if (a == null) return false;
        final Animation.AnimationListener l = a.getAnimationListener();
        if (l != null) {
            l.onAnimationStart();
            new Handler(Looper.getMainLooper()).post(l::onAnimationEnd);
        }
        return true;
    }
}
