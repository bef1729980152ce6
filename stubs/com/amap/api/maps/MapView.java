// Stand-in for AMap's map view: a plain FrameLayout that owns one AMap, forwards its touches to it and keeps the
// camera across onSaveInstanceState/onCreate; draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;

public class MapView extends FrameLayout {
    private static final String CAMERA_KEY = "com.amap.api.maps.MapView.camera";

    private AMap map;

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(CameraPosition.class.getClassLoader());
            getMap().restoreCamera(savedInstanceState.<CameraPosition>getParcelable(CAMERA_KEY));
        }
    }

    /**
     * onResume and onPause do nothing in this stub, while AMap's MapView uses them to resume and
     * pause map rendering.
     */
    public void onResume() {}

    public void onPause() {}

    public void onDestroy() { getMap().destroy(); }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) outState.putParcelable(CAMERA_KEY, getMap().getCameraPosition());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        getMap().onTouch(event);
        return true;
    }
}
