/*
 * Binds the activity_main2 layout to an object that holds typed references to its views. inflate
 * parses the layout, attaches it to a parent if asked, and passes the root to bind. bind looks up
 * sixteen child views by id and throws on the first one it cannot find. Every field is final and
 * is set once by the private constructor, which only bind calls, so no reference can be null
 * afterwards. bind casts the root, so the root must be a LinearLayout.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.BeltIconTextView;
import com.renmevik.parking.R;

public final class ActivityMain2Binding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot. bind takes it from the view it was given
     * rather than from an id lookup, so it is the only reference that needs no lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BeltIconTextView detailLab;

    /**
     * ConstraintLayout helper that sets the visibility of the views it references as one unit. Its
     * id comes from com.ganzhou.pelsazo.R rather than this module's R.
     */
    @NonNull
    public final Group groupParking;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final LinearLayout layout5;

    @NonNull
    public final LinearLayout layout6;

    @NonNull
    public final View line1;

    @NonNull
    public final View line12;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final View lines;

    @NonNull
    public final TextView parkTotal;

    @NonNull
    public final ConstraintLayout parkingStyle;

    private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull BeltIconTextView detailLab,
            @NonNull Group groupParking, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
            @NonNull LinearLayout layout5, @NonNull LinearLayout layout6, @NonNull View line1,
            @NonNull View line12, @NonNull View line2, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
            @NonNull LinearLayout linearLayout6, @NonNull View lines, @NonNull TextView parkTotal,
            @NonNull ConstraintLayout parkingStyle) {
        this.rootView = rootView;
        this.detailLab = detailLab;
        this.groupParking = groupParking;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.line1 = line1;
        this.line12 = line12;
        this.line2 = line2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.lines = lines;
        this.parkTotal = parkTotal;
        this.parkingStyle = parkingStyle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent. With a null parent the inflater builds no parent-specific
     * LayoutParams for the root, and the view is returned detached.
     */
    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false lets the inflater build LayoutParams that suit that parent
        // without adding the view. The explicit addView below does the attaching. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMain2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Every lookup runs inside a labeled block. A null result breaks out past the return, so
        // control reaches the throw with id still holding the id of the view that failed. Lookups
        // run in field order and stop at the first miss, so each call reports only one missing
        // view. findViewById matches rootView itself or any descendant. A view that has the right
        // id but a different class fails the implicit cast with a ClassCastException instead.
        missingId: {
            id = R.id.detail_lab;
            BeltIconTextView detailLab = rootView.findViewById(id);
            if (detailLab == null) {
                break missingId;
            }

            // This id, like the parkTotal and parking_style ids below, is read from
            // com.ganzhou.pelsazo.R. The lookup succeeds only if that value equals the id used in
            // the inflated layout.
            id = com.ganzhou.pelsazo.R.id.group_parking;
            Group groupParking = rootView.findViewById(id);
            if (groupParking == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout4;
            LinearLayout layout4 = rootView.findViewById(id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.layout5;
            LinearLayout layout5 = rootView.findViewById(id);
            if (layout5 == null) {
                break missingId;
            }

            id = R.id.layout6;
            LinearLayout layout6 = rootView.findViewById(id);
            if (layout6 == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line1_2;
            View line12 = rootView.findViewById(id);
            if (line12 == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = rootView.findViewById(id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = rootView.findViewById(id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.lines;
            View lines = rootView.findViewById(id);
            if (lines == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.parkTotal;
            TextView parkTotal = rootView.findViewById(id);
            if (parkTotal == null) {
                break missingId;
            }

            id = com.ganzhou.pelsazo.R.id.parking_style;
            ConstraintLayout parkingStyle = rootView.findViewById(id);
            if (parkingStyle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a LinearLayout, for example
            // when bind is called on a child view instead of the layout root.
            return new ActivityMain2Binding((LinearLayout) rootView, detailLab, groupParking,
                    layout3, layout4, layout5, layout6, line1, line12, line2, linearLayout3,
                    linearLayout4, linearLayout5, linearLayout6, lines, parkTotal, parkingStyle);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form. For
        // example, if detail_lab resolves but group_parking does not, the message ends in
        // something like pkg:id/group_parking. If the id has no resource name, this call throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
