/*
 * Binds the item_search_poi layout: a ConstraintLayout root with address and addressName text
 * views and a delete image. inflate creates the tree and calls bind. bind looks up the three
 * children in that order and returns a binding holding them, or throws NullPointerException naming
 * the first one absent.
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

public final class ItemSearchPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView delete;

  private ItemSearchPoiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView addressName, @NonNull ImageView delete) {
    this.rootView = rootView;
    this.address = address;
    this.addressName = addressName;
    this.delete = delete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent supply layout params
    // without attaching. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_search_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPoiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = com.ganzhou.pelsazo.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.addressName;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemSearchPoiBinding((ConstraintLayout) rootView, address, addressName, delete);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
