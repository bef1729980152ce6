/*
 * Wraps the activity_amap_navi layout, a ConstraintLayout root holding one navigation map view, so
 * callers reach that view through mAMapNaviView instead of a lookup. inflate creates the layout
 * unattached and optionally adds it to parent; bind then resolves the single view or throws.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.renmevik.parking.R;

public final class ActivityAmapNaviBinding implements ViewBinding {
    public final AMapNaviView mAMapNaviView;
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityAmapNaviBinding(ConstraintLayout rootView2, AMapNaviView mAMapNaviView2) {
        this.rootView = rootView2;
        this.mAMapNaviView = mAMapNaviView2;
    }

    public static ActivityAmapNaviBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAmapNaviBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_amap_navi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAmapNaviBinding bind(View rootView2) {
        AMapNaviView mAMapNaviView2 = (AMapNaviView) rootView2.findViewById(com.ganzhou.pelsazo.R.id.mAMapNaviView);
        if (mAMapNaviView2 != null) {
            return new ActivityAmapNaviBinding((ConstraintLayout) rootView2, mAMapNaviView2);
        }
        // Only one view is looked up, so its id is written out again for the message instead of
        // being kept in a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(com.ganzhou.pelsazo.R.id.mAMapNaviView)));
    }
}
