/*
 * Resolves the eleven child views of the layout R.layout.activity_parking_owner and holds them in
 * final fields, among them a map view, several text and image views, and the header bar. inflate
 * builds the tree under an optional parent and hands its root to bind. bind checks every view in
 * field order and throws on the first one it cannot find. No behaviour is added to any view: the
 * binding only holds references, so setting up listeners and managing the map remains the caller's
 * job.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.renmevik.base.widgets.HeaderBar;
import com.renmevik.parking.R;

public final class ActivityParkingOwnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The map view is stored as found, and nothing here calls its lifecycle methods. Whoever owns
   * this binding must drive them alongside the host's own lifecycle.
   */
  @NonNull
  public final MapView aMapView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView cname;

  @NonNull
  public final ImageView comeCenter;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FrameLayout flNavigation;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ImageView touchAdd;

  @NonNull
  public final LinearLayout touchLinear;

  @NonNull
  public final ImageView touchReduce;

  private ActivityParkingOwnerBinding(@NonNull RelativeLayout rootView, @NonNull MapView aMapView,
      @NonNull TextView address, @NonNull ConstraintLayout clContent, @NonNull TextView cname,
      @NonNull ImageView comeCenter, @NonNull TextView distance,
      @NonNull FrameLayout flNavigation, @NonNull HeaderBar headerBar, @NonNull ImageView touchAdd,
      @NonNull LinearLayout touchLinear, @NonNull ImageView touchReduce) {
    this.rootView = rootView;
    this.aMapView = aMapView;
    this.address = address;
    this.clContent = clContent;
    this.cname = cname;
    this.comeCenter = comeCenter;
    this.distance = distance;
    this.flNavigation = flNavigation;
    this.headerBar = headerBar;
    this.touchAdd = touchAdd;
    this.touchLinear = touchLinear;
    this.touchReduce = touchReduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root instead of the parent because attach is false. The root is
    // then attached by hand only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_parking_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOwnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written just before every lookup, a break leaves it naming the first view that
    // is absent. With eleven lookups in sequence, a tree lacking both clContent and touch_reduce
    // reports only clContent.
    missingId: {
      id = R.id.aMapView;
      MapView aMapView = rootView.findViewById(id);
      if (aMapView == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cname;
      TextView cname = rootView.findViewById(id);
      if (cname == null) {
        break missingId;
      }

      id = R.id.comeCenter;
      ImageView comeCenter = rootView.findViewById(id);
      if (comeCenter == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.flNavigation;
      FrameLayout flNavigation = rootView.findViewById(id);
      if (flNavigation == null) {
        break missingId;
      }

      id = R.id.headerBar;
      // If two views in the tree share an id, the one findViewById reaches first is bound and the
      // other is never checked.
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      // The last three ids are snake_case: touch_add, touch_linear and touch_reduce. They are
      // stored in the camelCase fields touchAdd, touchLinear and touchReduce.
      id = R.id.touch_add;
      ImageView touchAdd = rootView.findViewById(id);
      if (touchAdd == null) {
        break missingId;
      }

      id = R.id.touch_linear;
      LinearLayout touchLinear = rootView.findViewById(id);
      if (touchLinear == null) {
        break missingId;
      }

      id = R.id.touch_reduce;
      ImageView touchReduce = rootView.findViewById(id);
      if (touchReduce == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a RelativeLayout.
      return new ActivityParkingOwnerBinding((RelativeLayout) rootView, aMapView, address,
          clContent, cname, comeCenter, distance, flNavigation, headerBar, touchAdd, touchLinear,
          touchReduce);
    }
    // This line runs only after a break, and it turns the saved id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
