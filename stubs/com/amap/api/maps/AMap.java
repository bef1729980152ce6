// Stand-in for AMap's map controller (a renderer in the real SDK): keeps the camera, markers, location layer and
// listeners the code sets. Camera moves take effect at once; the camera listener and the move's
// callback are then called on the main looper. A tap on the map view clicks the marker under it or the map.
// Nothing is drawn.
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90882, 116.39747), 10f, 0f, 0f);
    private float minZoom = 3f, maxZoom = 20f;
    private Point pointToCenter;
    private boolean myLocationEnabled, trafficEnabled, sourceActive, destroyed;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnCameraChangeListener cameraListener;
    private OnMapClickListener mapClickListener;
    private OnMapTouchListener touchListener;
    private OnMarkerClickListener markerClickListener;

    AMap(View view) { this.view = view; }

    // ---- view geometry ----

    int viewWidth() { return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels; }

    int viewHeight() { return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels; }

    int centerX() { return pointToCenter != null ? pointToCenter.x : viewWidth() / 2; }

    int centerY() { return pointToCenter != null ? pointToCenter.y : viewHeight() / 2; }

    public void setPointToCenter(int x, int y) { pointToCenter = new Point(x, y); }

    public Projection getProjection() { return new Projection(this); }

    // ---- camera ----

    public CameraPosition getCameraPosition() { return camera; }

    public float getMaxZoomLevel() { return maxZoom; }

    public void setMaxZoomLevel(float zoom) { maxZoom = zoom; camera = clamp(camera); }

    public float getMinZoomLevel() { return minZoom; }

    public void setMinZoomLevel(float zoom) { minZoom = zoom; camera = clamp(camera); }

    public void moveCamera(CameraUpdate update) { changeCamera(update, null); }

    public void animateCamera(CameraUpdate update) { changeCamera(update, null); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) { changeCamera(update, callback); }

    private CameraPosition clamp(CameraPosition p) {
        float zoom = Float.isNaN(p.zoom) ? camera.zoom : Math.max(minZoom, Math.min(maxZoom, p.zoom));
        return new CameraPosition(p.target != null ? p.target : camera.target, zoom, p.tilt, p.bearing);
    }

    private void changeCamera(CameraUpdate update, final CancelableCallback callback) {
        if (update == null || destroyed) return;
        camera = clamp(update.rule.next(camera, this));
        final CameraPosition now = camera;
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(now);
                cameraListener.onCameraChangeFinish(now);
            }
            if (callback != null) callback.onFinish();
        });
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        if (options == null) return null;
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /** The markers whose position lies in the view. */
    public List<Marker> getMapScreenMarkers() {
        LatLngBounds bounds = getProjection().getVisibleRegion().latLngBounds;
        List<Marker> out = new ArrayList<>();
        for (Marker m : markers) if (bounds.contains(m.getPosition())) out.add(m);
        return out;
    }

    /**
     * Ignores the options and keeps the returned Polyline nowhere, unlike AMap, which draws a line
     * from them.
     */
    public Polyline addPolyline(PolylineOptions options) { return new Polyline(); }

    // ---- location layer ----

    public void setLocationSource(LocationSource source) {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
        locationSource = source;
        activateIfReady();
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /** Enabling with a source set activates it on the main looper; disabling deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            activateIfReady();
        } else if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    private void activateIfReady() {
        if (!myLocationEnabled || locationSource == null || sourceActive || destroyed) return;
        sourceActive = true;
        final LocationSource source = locationSource;
        handler.post(() -> {
            // The listener handed to activate drops every fix it is given, so the location layer
            // never shows or follows a position, unlike AMap, whose listener updates that layer.
            if (sourceActive && locationSource == source) source.activate(location -> {});
        });
    }

    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }

    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }

    // ---- look ----

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    /**
     * Does nothing here, unlike AMap, which applies the custom style to the map.
     */
    public void setCustomMapStyle(CustomMapStyleOptions options) {}

    public String getMapContentApprovalNumber() { return "本地替身地图，无审图号"; }

    // ---- listeners ----

    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraListener = l; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }

    public void setOnMapTouchListener(OnMapTouchListener l) { touchListener = l; }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }

    /** Clicks the marker as a tap on it would; true when the listener consumed the click. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** Clicks the map at the point as a tap there would. */
    public void performMapClick(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /** Touches on the map view: the touch listener hears each; a lift clicks the marker within 24dp, else the map. */
    void onTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return;
        Projection projection = getProjection();
        float slop = 24 * view.getResources().getDisplayMetrics().density;
        Marker hit = null;
        for (Marker m : getMapScreenMarkers()) {
            Point q = projection.toScreenLocation(m.getPosition());
            if (Math.hypot(q.x - event.getX(), q.y - event.getY()) <= slop) hit = m;
        }
        if (hit != null) performMarkerClick(hit);
        else performMapClick(projection.fromScreenLocation(new Point((int) event.getX(), (int) event.getY())));
    }

    void destroy() {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    void restoreCamera(CameraPosition position) {
        if (position != null) camera = clamp(position);
    }
}
