/*
 * Wraps the fragment_car_order layout, a FrameLayout root with ten required children: a
 * ConstraintLayout, two LinearLayouts, two ImageViews and five TextViews. inflate builds the tree
 * and hands the root to bind, which finds every child by ID in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup returns null, bind throws instead of
 * returning, so a returned binding has all ten fields set.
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

import com.renmevik.parking.R;

public final class FragmentCarOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authState;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShowBack;

  @NonNull
  public final LinearLayout llAuthBg;

  @NonNull
  public final LinearLayout llCarNoLayout;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView parkName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlateNo;

  @NonNull
  public final TextView tvPrice;

  private FragmentCarOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView authState,
      @NonNull ImageView ivIcon, @NonNull ImageView ivShowBack, @NonNull LinearLayout llAuthBg,
      @NonNull LinearLayout llCarNoLayout, @NonNull ConstraintLayout llContent,
      @NonNull TextView parkName, @NonNull TextView tvDuration, @NonNull TextView tvPlateNo,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.authState = authState;
    this.ivIcon = ivIcon;
    this.ivShowBack = ivShowBack;
    this.llAuthBg = llAuthBg;
    this.llCarNoLayout = llCarNoLayout;
    this.llContent = llContent;
    this.parkName = parkName;
    this.tvDuration = tvDuration;
    this.tvPlateNo = tvPlateNo;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the caller must attach
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so the value returned is the layout
    // root that bind expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id holding the ID that came back null.
    // Lookups run top to bottom, so if both ivIcon and tvPrice are absent, the message names
    // ivIcon.
    missingId: {
      id = R.id.authState;
      TextView authState = rootView.findViewById(id);
      if (authState == null) {
        break missingId;
      }

      // ivIcon and parkName take their IDs from other packages' R classes; the rest come from this
      // package's.
      id = com.ganzhou.pelsazo.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      id = R.id.llContent;
      // llContent is typed ConstraintLayout; the typed assignment throws ClassCastException if the
      // view with this ID has another class.
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.parkName;
      TextView parkName = rootView.findViewById(id);
      if (parkName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextView tvPlateNo = rootView.findViewById(id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. The arguments must follow the constructor's
      // parameter order, because several share a type and would otherwise swap silently.
      return new FragmentCarOrderBinding((FrameLayout) rootView, authState, ivIcon, ivShowBack,
          llAuthBg, llCarNoLayout, llContent, parkName, tvDuration, tvPlateNo, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
