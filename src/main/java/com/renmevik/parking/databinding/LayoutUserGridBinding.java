/*
 * Binds the user grid layout, which holds eight BeltIconTextView children under a ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves each child by id in a fixed order. It
 * either returns a binding with all eight set or throws NullPointerException for the first one
 * absent. The instance keeps only these references and builds nothing after construction.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.BeltIconTextView;
import com.renmevik.parking.R;

public final class LayoutUserGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeltIconTextView userBike;

  @NonNull
  public final BeltIconTextView userCollect;

  @NonNull
  public final BeltIconTextView userInvoice;

  @NonNull
  public final BeltIconTextView userOrder;

  @NonNull
  public final BeltIconTextView userPlate;

  @NonNull
  public final BeltIconTextView userReport;

  @NonNull
  public final BeltIconTextView userVehicle;

  @NonNull
  public final BeltIconTextView userVip;

  private LayoutUserGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeltIconTextView userBike, @NonNull BeltIconTextView userCollect,
      @NonNull BeltIconTextView userInvoice, @NonNull BeltIconTextView userOrder,
      @NonNull BeltIconTextView userPlate, @NonNull BeltIconTextView userReport,
      @NonNull BeltIconTextView userVehicle, @NonNull BeltIconTextView userVip) {
    this.rootView = rootView;
    this.userBike = userBike;
    this.userCollect = userCollect;
    this.userInvoice = userInvoice;
    this.userOrder = userOrder;
    this.userPlate = userPlate;
    this.userReport = userReport;
    this.userVehicle = userVehicle;
    this.userVip = userVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams from its XML layout_ attributes. A
    // caller that adds it to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's root, which is what bind
    // expects. The optional addView below attaches that same root.
    View root = inflater.inflate(R.layout.layout_user_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserGridBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required view is missing.
    int id;
    // Lookups run in field order. The first null breaks out before the constructor call, and id is
    // left holding the failing value.
    missingId: {
      id = R.id.userBike;
      // findViewById is generic, so the cast to BeltIconTextView happens at this assignment. A
      // view of another type under this id throws ClassCastException rather than reaching the null
      // check.
      BeltIconTextView userBike = rootView.findViewById(id);
      if (userBike == null) {
        break missingId;
      }

      // Some ids here come from com.ganzhou.pelsazo.R and others from this module's R. Each lookup
      // matches only the value of the class it names.
      id = com.ganzhou.pelsazo.R.id.userCollect;
      BeltIconTextView userCollect = rootView.findViewById(id);
      if (userCollect == null) {
        break missingId;
      }

      id = R.id.userInvoice;
      BeltIconTextView userInvoice = rootView.findViewById(id);
      if (userInvoice == null) {
        break missingId;
      }

      id = R.id.userOrder;
      BeltIconTextView userOrder = rootView.findViewById(id);
      if (userOrder == null) {
        break missingId;
      }

      id = R.id.userPlate;
      BeltIconTextView userPlate = rootView.findViewById(id);
      if (userPlate == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userReport;
      BeltIconTextView userReport = rootView.findViewById(id);
      if (userReport == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userVehicle;
      BeltIconTextView userVehicle = rootView.findViewById(id);
      if (userVehicle == null) {
        break missingId;
      }

      id = R.id.userVip;
      BeltIconTextView userVip = rootView.findViewById(id);
      if (userVip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutUserGridBinding((ConstraintLayout) rootView, userBike, userCollect,
          userInvoice, userOrder, userPlate, userReport, userVehicle, userVip);
    }
    // getResourceName turns the int id into a qualified name such as package:id/userVip, so the
    // message reads as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
