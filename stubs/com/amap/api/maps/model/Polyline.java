// Stand-in for AMap's line overlay: keeps its description and leaves its map when removed; nothing is drawn.
package com.amap.api.maps.model;

import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final Collection<?> owner;

    /** Made by the map when the code adds a line; owner is the map's line list. */
    public Polyline(PolylineOptions options, Collection<?> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() { return options.getPoints(); }
    public PolylineOptions getOptions() { return options; }
    public float getWidth() { return options.getWidth(); }
    public void setWidth(float width) { options.width(width); }
    public int getColor() { return options.getColor(); }
    public void setColor(int color) { options.color(color); }
    public boolean isVisible() { return options.isVisible(); }
    public void setVisible(boolean visible) { options.visible(visible); }
    public void remove() { owner.remove(this); }
}
