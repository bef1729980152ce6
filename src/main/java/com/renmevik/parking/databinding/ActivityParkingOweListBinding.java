/*
 * Binds the screen inflated from R.layout.activity_parking_owe_list and exposes its address text,
 * header bar, ivBg image and recycler view as final fields. The inflate overloads build the tree
 * and pass it to bind. bind resolves the four children in order and fails on the first absent one.
 * Each call produces a new binding over whatever views are found.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.HeaderBar;
import com.renmevik.parking.R;

public final class ActivityParkingOweListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityParkingOweListBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull HeaderBar headerBar, @NonNull ImageView ivBg, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.address = address;
    this.headerBar = headerBar;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingOweListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingOweListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new root itself, which is
    // what bind expects. A parent, when given, is used only for layout parameters until addView
    // runs. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_parking_owe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOweListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each findViewById leaves the failing id in place for the error below.
      // For example, if address is found but headerBar is not, the loop stops and id stays at
      // headerBar's value.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The root must then be a
      // FrameLayout or the cast throws.
      return new ActivityParkingOweListBinding((FrameLayout) rootView, address, headerBar, ivBg,
          recyclerView);
    }
    // The id is turned into its resource name so the exception names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
