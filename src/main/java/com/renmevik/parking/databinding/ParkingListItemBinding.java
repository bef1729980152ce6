/*
 * Binds the parking list item: a ConstraintLayout root with six text views and one navigation
 * ImageView. inflate builds R.layout.parking_list_item, optionally adds it to a parent, and hands
 * it to bind. bind resolves the seven children in declaration order and returns a binding only
 * when all are present. The first missing id ends the search and is reported through a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class ParkingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView parkName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceType;

  private ParkingListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull ImageView ivNavigation, @NonNull TextView number,
      @NonNull TextView parkName, @NonNull TextView price, @NonNull TextView priceType) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.ivNavigation = ivNavigation;
    this.number = number;
    this.parkName = parkName;
    this.price = price;
    this.priceType = priceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams until a container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-typed LayoutParams but keeps
    // the returned view as the item root that bind needs.
    View root = inflater.inflate(R.layout.parking_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingListItemBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required view is missing.
    int id;
    // Ids here come from three R classes: com.ganzhou.pelsazo.R for most fields,
    // com.renmevik.pay.R for parkName and this module's R for priceType. A break on any null
    // leaves id at that lookup's value.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.ivNavigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // This id is taken from com.renmevik.pay.R, unlike its neighbours. findViewById matches
      // only the value that class holds for parkName.
      id = com.renmevik.pay.R.id.parkName;
      TextView parkName = rootView.findViewById(id);
      if (parkName == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // priceType is the only field here read from this module's R.
      id = R.id.priceType;
      TextView priceType = rootView.findViewById(id);
      if (priceType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ParkingListItemBinding((ConstraintLayout) rootView, address, distance, ivNavigation,
          number, parkName, price, priceType);
    }
    // The int id is converted to its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
