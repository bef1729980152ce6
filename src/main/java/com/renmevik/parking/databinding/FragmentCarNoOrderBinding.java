/*
 * Wraps the fragment_car_no_order layout, rooted in a FrameLayout, with six required children: two
 * LinearLayouts, an ImageView and three TextViews. inflate creates the tree and calls bind, which
 * looks the children up in declaration order and builds the binding only when every one is found.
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
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class FragmentCarNoOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authState;

  @NonNull
  public final ImageView ivShowBack;

  @NonNull
  public final LinearLayout llAuthBg;

  @NonNull
  public final LinearLayout llCarNoLayout;

  @NonNull
  public final TextView parkName;

  @NonNull
  public final TextView tvPlateNo;

  private FragmentCarNoOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView authState,
      @NonNull ImageView ivShowBack, @NonNull LinearLayout llAuthBg,
      @NonNull LinearLayout llCarNoLayout, @NonNull TextView parkName,
      @NonNull TextView tvPlateNo) {
    this.rootView = rootView;
    this.authState = authState;
    this.ivShowBack = ivShowBack;
    this.llAuthBg = llAuthBg;
    this.llCarNoLayout = llCarNoLayout;
    this.parkName = parkName;
    this.tvPlateNo = tvPlateNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and ignores its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attaching is left to addView below; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_car_no_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarNoOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null result breaks out to the throw with id still set, so the first missing view in
    // this order is the one named. For example, with authState present and ivShowBack absent, the
    // message names ivShowBack.
    missingId: {
      id = R.id.authState;
      TextView authState = rootView.findViewById(id);
      if (authState == null) {
        break missingId;
      }

      id = R.id.ivShowBack;
      ImageView ivShowBack = rootView.findViewById(id);
      if (ivShowBack == null) {
        break missingId;
      }

      id = R.id.llAuthBg;
      LinearLayout llAuthBg = rootView.findViewById(id);
      if (llAuthBg == null) {
        break missingId;
      }

      id = R.id.llCarNoLayout;
      LinearLayout llCarNoLayout = rootView.findViewById(id);
      if (llCarNoLayout == null) {
        break missingId;
      }

      // parkName's ID is read from another package's R class; the other IDs come from this
      // package's.
      id = com.renmevik.pay.R.id.parkName;
      TextView parkName = rootView.findViewById(id);
      if (parkName == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView tvPlateNo = rootView.findViewById(id);
      if (tvPlateNo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentCarNoOrderBinding((FrameLayout) rootView, authState, ivShowBack, llAuthBg,
          llCarNoLayout, parkName, tvPlateNo);
    }
    // Only reached after a break; the resource name makes the exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
