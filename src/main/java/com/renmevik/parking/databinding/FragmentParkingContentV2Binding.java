/*
 * Wraps the fragment_parking_content_v2 layout, a FrameLayout root with two FrameLayout children
 * and a RecyclerView, all found by IDs from another package's R class. inflate builds the tree,
 * and bind collects the three views in order, throwing if any is missing.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class FragmentParkingContentV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorViewStub;

  @NonNull
  public final FrameLayout loadingViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentParkingContentV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorViewStub, @NonNull FrameLayout loadingViewStub,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorViewStub = errorViewStub;
    this.loadingViewStub = loadingViewStub;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingContentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays unattached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_parking_content_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingContentV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id unchanged, so the first missing view in the order
    // errorViewStub, loadingViewStub, recyclerView is the one reported.
    missingId: {
      id = com.renmevik.pay.R.id.errorViewStub;
      // The view with this ID must be a FrameLayout; the typed assignment throws
      // ClassCastException for any other class.
      FrameLayout errorViewStub = rootView.findViewById(id);
      if (errorViewStub == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.loadingViewStub;
      FrameLayout loadingViewStub = rootView.findViewById(id);
      if (loadingViewStub == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentParkingContentV2Binding((FrameLayout) rootView, errorViewStub,
          loadingViewStub, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
