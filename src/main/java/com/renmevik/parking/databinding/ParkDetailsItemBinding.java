/*
 * Binds the park details list item, whose root is a SquareFrameLayout holding a car image, a car
 * number text and a LinearLayout. inflate creates the layout and optionally adds it to a parent
 * before calling bind. bind resolves the three children by id and throws NullPointerException
 * naming the first missing one.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.SquareFrameLayout;
import com.renmevik.parking.R;

public final class ParkDetailsItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final LinearLayout parentLayout;

  private ParkDetailsItemBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView carImage,
      @NonNull TextView carNo, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.carNo = carNo;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root. Attaching, when requested,
    // is done by addView below.
    View root = inflater.inflate(R.layout.park_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkDetailsItemBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required view is missing.
    int id;
    // carImage and carNo are resolved through com.ganzhou.pelsazo.R and parentLayout through this
    // module's R. Each break leaves id at the value that failed.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.carImage;
      ImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.carNo;
      TextView carNo = rootView.findViewById(id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout, or this cast throws ClassCastException.
      return new ParkDetailsItemBinding((SquareFrameLayout) rootView, carImage, carNo,
          parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
