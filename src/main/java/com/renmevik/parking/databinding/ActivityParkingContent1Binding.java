/*
 * Gives typed access to the views in the activity_parking_content1 layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each view by id and hands them, with the root cast to LinearLayout, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Every view
 * is fetched once, when the object is built, and the final fields never change afterwards.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.BeltIconTextView;
import com.renmevik.base.widgets.IconfontTextView;
import com.renmevik.parking.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a returned
 * object is already checked to be non-null.
 */
public final class ActivityParkingContent1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout detail;

  @NonNull
  public final BeltIconTextView detailLab;

  @NonNull
  public final TextView distance;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so changing
   * this one field shows or hides that whole set together.
   */
  @NonNull
  public final Group groupParking;

  @NonNull
  public final View line1;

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
  public final TextView parkingName;

  @NonNull
  public final ConstraintLayout parkingStyle;

  @NonNull
  public final TextView parkingType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BeltIconTextView textView;

  @NonNull
  public final IconfontTextView textView2;

  @NonNull
  public final BeltIconTextView textView6;

  /**
   * Only stores its arguments; bind has already rejected any null before calling it.
   */
  private ActivityParkingContent1Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout detail, @NonNull BeltIconTextView detailLab,
      @NonNull TextView distance, @NonNull Group groupParking, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull View lines,
      @NonNull TextView parkTotal, @NonNull TextView parkingName,
      @NonNull ConstraintLayout parkingStyle, @NonNull TextView parkingType,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull BeltIconTextView textView, @NonNull IconfontTextView textView2,
      @NonNull BeltIconTextView textView6) {
    this.rootView = rootView;
    this.address = address;
    this.detail = detail;
    this.detailLab = detailLab;
    this.distance = distance;
    this.groupParking = groupParking;
    this.line1 = line1;
    this.line2 = line2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.lines = lines;
    this.parkTotal = parkTotal;
    this.parkingName = parkingName;
    this.parkingStyle = parkingStyle;
    this.parkingType = parkingType;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from, so
   * whoever adds the root somewhere later must supply suitable params.
   */
  @NonNull
  public static ActivityParkingContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing parent still lets the inflater build LayoutParams that fit
    // that parent, and attaching afterwards means the returned root is always the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.activity_parking_content1, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingContent1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves id holding the
    // first view that was not found. Views are checked in a fixed order, and any later ones are
    // never searched.
    missingId: {
      // Some ids are read from other packages' R classes rather than this module's. findViewById
      // uses only the int value, which must match an id present in this layout's tree.
      id = com.ganzhou.pelsazo.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.detail;
      ConstraintLayout detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detail_lab;
      BeltIconTextView detailLab = rootView.findViewById(id);
      if (detailLab == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.group_parking;
      Group groupParking = rootView.findViewById(id);
      if (groupParking == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = com.ganzhou.pelsazo.R.id.parkingName;
      TextView parkingName = rootView.findViewById(id);
      if (parkingName == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.parking_style;
      ConstraintLayout parkingStyle = rootView.findViewById(id);
      if (parkingStyle == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.parkingType;
      TextView parkingType = rootView.findViewById(id);
      if (parkingType == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      BeltIconTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      IconfontTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      BeltIconTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityParkingContent1Binding((LinearLayout) rootView, address, detail, detailLab,
          distance, groupParking, line1, line2, linearLayout3, linearLayout4, linearLayout5,
          linearLayout6, lines, parkTotal, parkingName, parkingStyle, parkingType, recyclerView,
          scrollView, textView, textView2, textView6);
    }
    // Example: if address and detail are found but detail_lab is not, the break leaves id equal to
    // R.id.detail_lab. getResourceName turns it into a package:id/detail_lab style name, and the
    // thrown message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
