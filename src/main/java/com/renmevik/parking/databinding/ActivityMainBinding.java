/*
 * Binds the activity_main layout, rooted in a ConstraintLayout, to ten typed view references, one
 * of them a com.amap MapView. inflate parses the layout, attaches it if asked, and passes the root
 * to bind. bind resolves nine children by id in order and throws a NullPointerException that names
 * the first one not found. The root fills both rootView and mapLayout.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.renmevik.parking.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Here classify and traffic are TextViews, but in ActivityMain3Binding and
     * ActivityMainV2Binding the same names hold ImageViews. Code shared across these bindings
     * cannot treat them as one type.
     */
    @NonNull
    public final TextView classify;

    @NonNull
    public final FrameLayout comeCenter;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llSearchLayout;

    @NonNull
    public final TextView locationCity;

    @NonNull
    public final ConstraintLayout mapLayout;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView traffic;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classify,
            @NonNull FrameLayout comeCenter, @NonNull FrameLayout flTitle,
            @NonNull ImageView ivFinish, @NonNull LinearLayout llMenu,
            @NonNull LinearLayout llSearchLayout, @NonNull TextView locationCity,
            @NonNull ConstraintLayout mapLayout, @NonNull MapView mapView,
            @NonNull TextView traffic) {
        this.rootView = rootView;
        this.classify = classify;
        this.comeCenter = comeCenter;
        this.flTitle = flTitle;
        this.ivFinish = ivFinish;
        this.llMenu = llMenu;
        this.llSearchLayout = llSearchLayout;
        this.locationCity = locationCity;
        this.mapLayout = mapLayout;
        this.mapView = mapView;
        this.traffic = traffic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams but is not attached by the inflater. addView does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A lookup that returns null breaks out of the block with id set to that view's id.
        // Lookups stop at the first miss, so each call reports only one missing view.
        missingId: {
            // Most ids here come from com.ganzhou.pelsazo.R. Only flTitle and llMenu come from
            // this module's R, and every value must match the id in activity_main for its lookup
            // to succeed.
            id = com.ganzhou.pelsazo.R.id.classify;
            TextView classify = rootView.findViewById(id);
            if (classify == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.comeCenter;
            FrameLayout comeCenter = rootView.findViewById(id);
            if (comeCenter == null) {
                break missingId;
            }

            id = R.id.flTitle;
            FrameLayout flTitle = rootView.findViewById(id);
            if (flTitle == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.ivFinish;
            ImageView ivFinish = rootView.findViewById(id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.llMenu;
            LinearLayout llMenu = rootView.findViewById(id);
            if (llMenu == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.llSearchLayout;
            LinearLayout llSearchLayout = rootView.findViewById(id);
            if (llSearchLayout == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.locationCity;
            TextView locationCity = rootView.findViewById(id);
            if (locationCity == null) {
                break missingId;
            }

            // The root doubles as mapLayout with no lookup. A root that is not a ConstraintLayout
            // fails here with a ClassCastException before any later view is checked.
            ConstraintLayout mapLayout = (ConstraintLayout) rootView;

            id = com.ganzhou.pelsazo.R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.traffic;
            TextView traffic = rootView.findViewById(id);
            if (traffic == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, classify, comeCenter,
                    flTitle, ivFinish, llMenu, llSearchLayout, locationCity, mapLayout, mapView,
                    traffic);
        }
        // Reached only through a break. getResourceName gives the package:type/entry name of the
        // recorded id, or throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
