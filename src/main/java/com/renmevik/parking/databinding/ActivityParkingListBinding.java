/*
 * Gives typed access to the parking list screen's views: a header bar, a refresh layout, a
 * recycler view and three view stubs. Both inflate overloads build the tree from
 * R.layout.activity_parking_list and pass it to bind. bind looks up each required child and either
 * returns a binding holding all of them or throws. bind can also be called on its own for a tree
 * that was inflated elsewhere. The binding keeps only the views it found and has no other state.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.BaseSmartRefreshLayout;
import com.renmevik.base.widgets.HeaderBar;
import com.renmevik.parking.R;

public final class ActivityParkingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The stubs are stored as bind found them. Once a stub is inflated it removes itself from the
   * tree, so this field then refers to a detached stub rather than to the view that replaced it.
   */
  @NonNull
  public final ViewStub emptyViewStub;

  @NonNull
  public final ViewStub errorViewStub;

  @NonNull
  public final HeaderBar headBar;

  @NonNull
  public final ViewStub loadingViewStub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseSmartRefreshLayout refreshLayout;

  private ActivityParkingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub emptyViewStub, @NonNull ViewStub errorViewStub,
      @NonNull HeaderBar headBar, @NonNull ViewStub loadingViewStub,
      @NonNull RecyclerView recyclerView, @NonNull BaseSmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyViewStub = emptyViewStub;
    this.errorViewStub = errorViewStub;
    this.headBar = headBar;
    this.loadingViewStub = loadingViewStub;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the inflater returns the new root
    // rather than the parent, which bind needs. A parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_parking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the first missing view's
      // id. Lookups run in field order: if emptyViewStub and headBar are both absent, only
      // emptyViewStub is reported.
      id = R.id.emptyViewStub;
      ViewStub emptyViewStub = rootView.findViewById(id);
      if (emptyViewStub == null) {
        break missingId;
      }

      id = R.id.errorViewStub;
      ViewStub errorViewStub = rootView.findViewById(id);
      if (errorViewStub == null) {
        break missingId;
      }

      id = R.id.headBar;
      HeaderBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.loadingViewStub;
      ViewStub loadingViewStub = rootView.findViewById(id);
      if (loadingViewStub == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, even when all six children were found.
      return new ActivityParkingListBinding((RelativeLayout) rootView, emptyViewStub, errorViewStub,
          headBar, loadingViewStub, recyclerView, refreshLayout);
    }
    // This is reached only through a break. For example, a missing refreshLayout gives a message
    // ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
