/*
 * Binds the activity_main3 layout, whose root is a RelativeLayout, to eighteen typed view
 * references, one of them a com.amap MapView. inflate parses the layout, attaches it if asked, and
 * passes the root to bind. bind resolves each child by id in declaration order and throws on the
 * first one that is absent. The root fills two fields, rootView and mapLayout, so both point at
 * the same object. All fields are final and are set only by the private constructor, which only
 * bind calls.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.renmevik.parking.R;

public final class ActivityMain3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The map view is only referenced here. This binding forwards none of its lifecycle callbacks,
     * so the hosting screen must drive them itself.
     */
    @NonNull
    public final MapView aMapView;

    @NonNull
    public final ImageView classify;

    @NonNull
    public final FrameLayout flDetailsLayout;

    @NonNull
    public final View indicator;

    @NonNull
    public final ImageView ivParkingList;

    @NonNull
    public final TextView labParking;

    @NonNull
    public final TextView labSubscribe;

    @NonNull
    public final TextView labelCharge;

    @NonNull
    public final RelativeLayout leftMenu;

    @NonNull
    public final LinearLayout llDetailLayout;

    /**
     * The same object as the root returned by getRoot, not a separate child. Changing its layout
     * params or visibility affects the whole tree.
     */
    @NonNull
    public final RelativeLayout mapLayout;

    @NonNull
    public final FrameLayout parkingFrameLayout;

    @NonNull
    public final RelativeLayout rlLocalLayout;

    @NonNull
    public final FrameLayout searchLayout;

    @NonNull
    public final ImageView traffic;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTraffic;

    @NonNull
    public final TextView tvTrafficLabel;

    private ActivityMain3Binding(@NonNull RelativeLayout rootView, @NonNull MapView aMapView,
            @NonNull ImageView classify, @NonNull FrameLayout flDetailsLayout,
            @NonNull View indicator, @NonNull ImageView ivParkingList, @NonNull TextView labParking,
            @NonNull TextView labSubscribe, @NonNull TextView labelCharge,
            @NonNull RelativeLayout leftMenu, @NonNull LinearLayout llDetailLayout,
            @NonNull RelativeLayout mapLayout, @NonNull FrameLayout parkingFrameLayout,
            @NonNull RelativeLayout rlLocalLayout, @NonNull FrameLayout searchLayout,
            @NonNull ImageView traffic, @NonNull TextView tvAddress, @NonNull TextView tvTraffic,
            @NonNull TextView tvTrafficLabel) {
        this.rootView = rootView;
        this.aMapView = aMapView;
        this.classify = classify;
        this.flDetailsLayout = flDetailsLayout;
        this.indicator = indicator;
        this.ivParkingList = ivParkingList;
        this.labParking = labParking;
        this.labSubscribe = labSubscribe;
        this.labelCharge = labelCharge;
        this.leftMenu = leftMenu;
        this.llDetailLayout = llDetailLayout;
        this.mapLayout = mapLayout;
        this.parkingFrameLayout = parkingFrameLayout;
        this.rlLocalLayout = rlLocalLayout;
        this.searchLayout = searchLayout;
        this.traffic = traffic;
        this.tvAddress = tvAddress;
        this.tvTraffic = tvTraffic;
        this.tvTrafficLabel = tvTrafficLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams. Attaching happens through addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMain3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Labeled block: a null lookup breaks straight to the throw. For example, if aMapView and
        // classify resolve but flDetailsLayout does not, id holds R.id.flDetailsLayout when the
        // break fires. The exception names that view, and the later views are never checked.
        missingId: {
            // Ids here come from two R classes, com.ganzhou.pelsazo.R and this module's R. Each
            // value must equal the id in activity_main3, or the lookup returns null and the bind
            // fails.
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

            id = R.id.flDetailsLayout;
            FrameLayout flDetailsLayout = rootView.findViewById(id);
            if (flDetailsLayout == null) {
                break missingId;
            }

            id = R.id.indicator;
            View indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivParkingList;
            ImageView ivParkingList = rootView.findViewById(id);
            if (ivParkingList == null) {
                break missingId;
            }

            id = R.id.labParking;
            TextView labParking = rootView.findViewById(id);
            if (labParking == null) {
                break missingId;
            }

            id = R.id.labSubscribe;
            TextView labSubscribe = rootView.findViewById(id);
            if (labSubscribe == null) {
                break missingId;
            }

            id = R.id.labelCharge;
            TextView labelCharge = rootView.findViewById(id);
            if (labelCharge == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.leftMenu;
            RelativeLayout leftMenu = rootView.findViewById(id);
            if (leftMenu == null) {
                break missingId;
            }

            id = R.id.llDetailLayout;
            LinearLayout llDetailLayout = rootView.findViewById(id);
            if (llDetailLayout == null) {
                break missingId;
            }

            // The root is used directly as mapLayout, so there is no lookup and id keeps its
            // previous value. A failing cast here throws a ClassCastException, not the
            // missing-view exception.
            RelativeLayout mapLayout = (RelativeLayout) rootView;

            id = com.ganzhou.pelsazo.R.id.parkingFrameLayout;
            FrameLayout parkingFrameLayout = rootView.findViewById(id);
            if (parkingFrameLayout == null) {
                break missingId;
            }

            id = R.id.rlLocalLayout;
            RelativeLayout rlLocalLayout = rootView.findViewById(id);
            if (rlLocalLayout == null) {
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

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvTraffic;
            TextView tvTraffic = rootView.findViewById(id);
            if (tvTraffic == null) {
                break missingId;
            }

            id = R.id.tvTrafficLabel;
            TextView tvTrafficLabel = rootView.findViewById(id);
            if (tvTrafficLabel == null) {
                break missingId;
            }

            // The same root is cast again. The cast above has already shown that it succeeds.
            return new ActivityMain3Binding((RelativeLayout) rootView, aMapView, classify, flDetailsLayout, indicator, ivParkingList, labParking, labSubscribe, labelCharge, leftMenu, llDetailLayout, mapLayout, parkingFrameLayout, rlLocalLayout, searchLayout, traffic, tvAddress, tvTraffic, tvTrafficLabel);
        }
        // Reached only through a break. The recorded id is turned into its package:type/entry name
        // for the message. An id with no resource name makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
