/*
 * Binds the activity_parking_collect layout, rooted in a LinearLayout, to its single HeaderBar
 * child. inflate builds the tree and attaches it if asked. bind looks up the header by id and
 * throws a NullPointerException that names the header if it is absent.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.HeaderBar;
import com.renmevik.parking.R;

public final class ActivityParkingCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderBar headerBar;

    private ActivityParkingCollectBinding(@NonNull LinearLayout rootView,
            @NonNull HeaderBar headerBar) {
        this.rootView = rootView;
        this.headerBar = headerBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParkingCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParkingCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the LayoutParams. addView attaches the root and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_parking_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParkingCollectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            // The header id comes from com.renmevik.pay.R, not this module's R. The lookup matches
            // only if that value equals the id in the inflated layout.
            id = com.renmevik.pay.R.id.headerBar;
            HeaderBar headerBar = rootView.findViewById(id);
            if (headerBar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new ActivityParkingCollectBinding((LinearLayout) rootView, headerBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
