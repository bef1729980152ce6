/*
 * Wraps the fragment_my_location_failure layout, whose root is a LinearLayout holding one required
 * TextView, location. inflate builds the tree, and bind fetches that TextView by an ID from
 * another package's R class.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class FragmentMyLocationFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView location;

  private FragmentMyLocationFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView location) {
    this.rootView = rootView;
    this.location = location;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLocationFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_my_location_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationFailureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.ganzhou.pelsazo.R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // Calling bind on a root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentMyLocationFailureBinding((LinearLayout) rootView, location);
    }
    // Only a missing location view reaches here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
