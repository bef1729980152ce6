/*
 * Binds the item_parking_collect layout, a ConstraintLayout root with two text views, two images
 * and a Guideline. Inflating goes through bind, which checks the five children in declaration
 * order. It either builds the immutable binding or throws NullPointerException naming the first id
 * it could not resolve. The fields are final and public, so callers read the views straight from
 * the returned instance.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class ItemParkingCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * A Guideline is a layout-only helper that draws nothing, yet bind still treats it as required.
   * Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TextView parkName;

  private ItemParkingCollectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull Guideline guideline4, @NonNull ImageView ivIcon, @NonNull ImageView ivNavigation,
      @NonNull TextView parkName) {
    this.rootView = rootView;
    this.address = address;
    this.guideline4 = guideline4;
    this.ivIcon = ivIcon;
    this.ivNavigation = ivNavigation;
    this.parkName = parkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. addView below performs the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parking_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingCollectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Order matters only for the message. With address and parkName both absent, the break at
    // address fires first and the exception names address.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.ivNavigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.parkName;
      TextView parkName = rootView.findViewById(id);
      if (parkName == null) {
        break missingId;
      }

      return new ItemParkingCollectBinding((ConstraintLayout) rootView, address, guideline4, ivIcon,
          ivNavigation, parkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
