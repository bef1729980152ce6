/*
 * Binds the route destination item, which shares the address, imageView2 and placeName fields of
 * the search result item and adds an IconfontTextView icon. inflate builds
 * R.layout.route_destination_item, optionally attaches it, and passes it to bind. bind resolves
 * the four children in order and throws NullPointerException for the first missing one.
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

import com.renmevik.base.widgets.IconfontTextView;
import com.renmevik.parking.R;

public final class RouteDestinationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final IconfontTextView icon;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView placeName;

  private RouteDestinationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull IconfontTextView icon, @NonNull ImageView imageView2, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.address = address;
    this.icon = icon;
    this.imageView2 = imageView2;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. The root returned is the item itself, and it
    // is attached below only when requested.
    View root = inflater.inflate(R.layout.route_destination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDestinationItemBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required view is missing.
    int id;
    // address and placeName come from com.ganzhou.pelsazo.R, while icon and imageView2 come from
    // this module's R. Each break leaves id at the failing value.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.icon;
      // The cast to IconfontTextView happens at this assignment, so a view of another type under
      // this id throws ClassCastException.
      IconfontTextView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.placeName;
      TextView placeName = rootView.findViewById(id);
      if (placeName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RouteDestinationItemBinding((ConstraintLayout) rootView, address, icon, imageView2,
          placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
