/*
 * Gives typed access to the views of the route divider layout. inflate builds the tree and hands
 * its top view to bind. bind looks up a map view, text views, image views and containers in a
 * fixed order and fails on the first one that is absent. Unlike the other fields, constraintLayout
 * is not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.renmevik.parking.R;

public final class ActivityRouteDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a map widget from an external maps library; the binding only holds the reference and
   * does not manage its lifecycle.
   */
  @NonNull
  public final MapView aMapView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnNavigation;

  /**
   * This one is found under the constraint id somewhere inside the tree, so it is a different view
   * from constraintLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView distance;

  /**
   * Here headBar is a plain RelativeLayout, not the HeaderBar type used in the reservation
   * binding, so code written against one binding's header will not compile against the other.
   */
  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView touchAdd;

  @NonNull
  public final LinearLayout touchLinear;

  @NonNull
  public final ImageView touchReduce;

  private ActivityRouteDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView aMapView, @NonNull TextView address, @NonNull TextView addressName,
      @NonNull ImageView back, @NonNull ImageView btnNavigation, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView distance,
      @NonNull RelativeLayout headBar, @NonNull ImageView location, @NonNull ImageView touchAdd,
      @NonNull LinearLayout touchLinear, @NonNull ImageView touchReduce) {
    this.rootView = rootView;
    this.aMapView = aMapView;
    this.address = address;
    this.addressName = addressName;
    this.back = back;
    this.btnNavigation = btnNavigation;
    this.constraint = constraint;
    this.constraintLayout = constraintLayout;
    this.distance = distance;
    this.headBar = headBar;
    this.location = location;
    this.touchAdd = touchAdd;
    this.touchLinear = touchLinear;
    this.touchReduce = touchReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's top view rather than parent.
    // The attach, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_route_divider, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteDividerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    // Each lookup stores its id before the null test, so a break leaves id on the absent view. If
    // touch_add and location were both missing, location is reported, because it is checked first.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.aMapView;
      MapView aMapView = rootView.findViewById(id);
      if (aMapView == null) {
        break missingId;
      }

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

      // back comes from yet another R class, so ids from three resource classes must all be
      // present in this single view tree.
      id = com.renmevik.pay.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.btn_navigation;
      ImageView btnNavigation = rootView.findViewById(id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      // This step has no lookup and no null check. The cast runs after the first six lookups, so a
      // root of the wrong type passes those lookups and then fails here with ClassCastException
      // before distance is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = com.ganzhou.pelsazo.R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.headBar;
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.touch_add;
      ImageView touchAdd = rootView.findViewById(id);
      if (touchAdd == null) {
        break missingId;
      }

      id = R.id.touch_linear;
      LinearLayout touchLinear = rootView.findViewById(id);
      if (touchLinear == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.touch_reduce;
      ImageView touchReduce = rootView.findViewById(id);
      if (touchReduce == null) {
        break missingId;
      }

      // The root is cast a second time here; by this point that cast cannot fail, because the same
      // cast already succeeded above.
      return new ActivityRouteDividerBinding((ConstraintLayout) rootView, aMapView, address,
          addressName, back, btnNavigation, constraint, constraintLayout, distance, headBar,
          location, touchAdd, touchLinear, touchReduce);
    }
    // The numeric id is converted to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
