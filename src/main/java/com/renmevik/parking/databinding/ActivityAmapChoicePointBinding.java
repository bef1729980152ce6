/*
 * Holds typed references to the views of the activity_amap_choice_point layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind, which looks up seven child
 * views by id and passes them to the private constructor. A binding exists only when every one of
 * those views was found, so callers can use the public fields and getRoot without their own
 * lookups or null checks.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.renmevik.base.widgets.HeaderBar;
import com.renmevik.parking.R;

public final class ActivityAmapChoicePointBinding implements ViewBinding {
    public final MapView aMapView;
    public final FrameLayout flContent;
    public final HeaderBar headBar;
    public final ImageView location;
    public final ImageView point;
    public final ProgressBar progress;
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityAmapChoicePointBinding(@NonNull ConstraintLayout rootView2, @NonNull MapView aMapView2, @NonNull FrameLayout flContent2, @NonNull HeaderBar headBar2, @NonNull ImageView location2, @NonNull ImageView point2, @NonNull ProgressBar progress2, @NonNull RecyclerView recyclerView2) {
        this.rootView = rootView2;
        this.aMapView = aMapView2;
        this.flContent = flContent2;
        this.headBar = headBar2;
        this.location = location2;
        this.point = point2;
        this.progress = progress2;
        this.recyclerView = recyclerView2;
    }

    @NonNull
    public static ActivityAmapChoicePointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAmapChoicePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout params
        // and the add happens below. With attachToParent true the parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_amap_choice_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAmapChoicePointBinding bind(@NonNull View rootView2) {
        String missingId;
        // id always holds the id of the view being looked up. When a lookup returns null, the
        // nested checks fall through with that id, so the exception names the first missing view
        // in this order. For example, if headBar is absent, the message names headBar even when
        // later views are also absent.
        int id = com.ganzhou.pelsazo.R.id.aMapView;
        // findViewById searches rootView2 and its descendants. A view found with this id but of
        // another type fails at the cast with ClassCastException, not with the
        // NullPointerException below.
        MapView aMapView2 = (MapView) rootView2.findViewById(id);
        if (aMapView2 != null) {
            id = R.id.flContent;
            FrameLayout flContent2 = (FrameLayout) rootView2.findViewById(id);
            if (flContent2 != null) {
                id = com.ganzhou.pelsazo.R.id.headBar;
                HeaderBar headBar2 = (HeaderBar) rootView2.findViewById(id);
                if (headBar2 != null) {
                    id = com.ganzhou.pelsazo.R.id.location;
                    ImageView location2 = (ImageView) rootView2.findViewById(id);
                    if (location2 != null) {
                        id = com.ganzhou.pelsazo.R.id.point;
                        ImageView point2 = (ImageView) rootView2.findViewById(id);
                        if (point2 != null) {
                            id = com.renmevik.pay.R.id.progress;
                            ProgressBar progress2 = (ProgressBar) rootView2.findViewById(id);
                            if (progress2 != null) {
                                id = com.renmevik.pay.R.id.recyclerView;
                                RecyclerView recyclerView2 = (RecyclerView) rootView2.findViewById(id);
                                if (recyclerView2 != null) {
                                    // The root itself is cast to ConstraintLayout only after all
                                    // seven lookups succeed, so a root of another type throws
                                    // ClassCastException here.
                                    return new ActivityAmapChoicePointBinding((ConstraintLayout) rootView2, aMapView2, flContent2, headBar2, location2, point2, progress2, recyclerView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in its package:type/name form for the message.
        missingId = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
