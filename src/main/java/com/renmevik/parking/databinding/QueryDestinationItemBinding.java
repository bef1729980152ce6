/*
 * Binds the destination search result item: a ConstraintLayout root holding an address text, an
 * image and a place name text. inflate creates and optionally attaches the layout, then calls
 * bind. bind resolves the three children by id and throws NullPointerException naming the first
 * that is absent.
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

public final class QueryDestinationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView placeName;

  private QueryDestinationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView imageView2, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.address = address;
    this.imageView2 = imageView2;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. Adding it to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.query_destination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryDestinationItemBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required view is missing.
    int id;
    // Lookups stop at the first null. For example, if address is found but imageView2 is not, id
    // holds imageView2's value and placeName is never searched.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // imageView2 is resolved from this module's R, while address and placeName use
      // com.ganzhou.pelsazo.R.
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
      return new QueryDestinationItemBinding((ConstraintLayout) rootView, address, imageView2,
          placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
