/*
 * Binds the activity_main_v2 layout, rooted in a RelativeLayout, to ten typed view references,
 * including a com.amap MapView and a FrameLayout named fragment. inflate builds the tree, attaches
 * it if asked, and passes the root to bind. bind looks up nine children by id in order and throws
 * a NullPointerException naming the first one missing. mapLayout and rootView are the same object.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.renmevik.parking.R;

public final class ActivityMainV2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MapView aMapView;

    @NonNull
    public final ImageView classify;

    /**
     * comeCenter is an ImageView here but a FrameLayout in ActivityMainBinding, so the two
     * bindings do not share a type for this name.
     */
    @NonNull
    public final ImageView comeCenter;

    /**
     * Only the container itself is bound. Any view placed inside it later is not resolved by this
     * binding.
     */
    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final RelativeLayout leftMenu;

    @NonNull
    public final RelativeLayout mapLayout;

    @NonNull
    public final FrameLayout parkingFrameLayout;

    @NonNull
    public final LinearLayout parkingPayment;

    @NonNull
    public final FrameLayout searchLayout;

    @NonNull
    public final ImageView traffic;

    private ActivityMainV2Binding(@NonNull RelativeLayout rootView, @NonNull MapView aMapView,
            @NonNull ImageView classify, @NonNull ImageView comeCenter,
            @NonNull FrameLayout fragment, @NonNull RelativeLayout leftMenu,
            @NonNull RelativeLayout mapLayout, @NonNull FrameLayout parkingFrameLayout,
            @NonNull LinearLayout parkingPayment, @NonNull FrameLayout searchLayout,
            @NonNull ImageView traffic) {
        this.rootView = rootView;
        this.aMapView = aMapView;
        this.classify = classify;
        this.comeCenter = comeCenter;
        this.fragment = fragment;
        this.leftMenu = leftMenu;
        this.mapLayout = mapLayout;
        this.parkingFrameLayout = parkingFrameLayout;
        this.parkingPayment = parkingPayment;
        this.searchLayout = searchLayout;
        this.traffic = traffic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams. addView attaches the root and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainV2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A lookup that returns null breaks out with id still holding that view's id, so the throw
        // below names it. For example, if classify is missing, comeCenter and the views after it
        // are never looked up.
        missingId: {
            id = com.ganzhou.pelsazo.R.id.aMapView;
            MapView aMapView = rootView.findViewById(id);
            if (aMapView == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.classify;
            ImageView classify = rootView.findViewById(id);
            if (classify == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.comeCenter;
            ImageView comeCenter = rootView.findViewById(id);
            if (comeCenter == null) {
                break missingId;
            }

            // fragment is the only id taken from this module's R. Every other id in this method
            // comes from com.ganzhou.pelsazo.R, and each must equal the id in activity_main_v2.
            id = R.id.fragment;
            FrameLayout fragment = rootView.findViewById(id);
            if (fragment == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.leftMenu;
            RelativeLayout leftMenu = rootView.findViewById(id);
            if (leftMenu == null) {
                break missingId;
            }

            // No lookup is needed because the root is the map layout. A root of another type
            // throws a ClassCastException here rather than the missing-view exception.
            RelativeLayout mapLayout = (RelativeLayout) rootView;

            id = com.ganzhou.pelsazo.R.id.parkingFrameLayout;
            FrameLayout parkingFrameLayout = rootView.findViewById(id);
            if (parkingFrameLayout == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.parkingPayment;
            LinearLayout parkingPayment = rootView.findViewById(id);
            if (parkingPayment == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.search_layout;
            FrameLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.traffic;
            ImageView traffic = rootView.findViewById(id);
            if (traffic == null) {
                break missingId;
            }

            // The root is cast again to the same type. The earlier cast has already guaranteed
            // that it succeeds.
            return new ActivityMainV2Binding((RelativeLayout) rootView, aMapView, classify,
                    comeCenter, fragment, leftMenu, mapLayout, parkingFrameLayout, parkingPayment,
                    searchLayout, traffic);
        }
        // Reached only through a break. The recorded id is turned into its package:type/entry
        // name, or getResourceName throws Resources.NotFoundException if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
