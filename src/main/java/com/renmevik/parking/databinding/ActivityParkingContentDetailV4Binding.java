/*
 * Binds the activity_parking_content_detail_v4 layout, rooted at a FrameLayout, to sixteen typed
 * child views. These include a map view, text views, action frames, a RecyclerView, a
 * ConstraintLayout and two ViewStubs. inflate creates the tree, and bind walks the ids in a fixed
 * order. It builds the binding only when every view is present and otherwise throws with the name
 * of the first absent one. The stub fields let callers inflate extra layouts only when needed.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;
import com.renmevik.parking.weight.ScrollTextureMapView;

/**
 * Every field is final and set once by the private constructor, so the references never change
 * after bind returns.
 */
public final class ActivityParkingContentDetailV4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollTextureMapView aMapView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout clParkingDetails;

  @NonNull
  public final FrameLayout collect;

  @NonNull
  public final TextView distance;

  /**
   * A ViewStub inflates its target layout only on its first inflate() or visibility change, and
   * then removes itself from the tree. This field keeps pointing at the detached stub, so later
   * code should use the View that inflate() returned.
   */
  @NonNull
  public final ViewStub errorViewStub;

  /**
   * Same one-shot rule as errorViewStub: once inflated, the stub has no parent, and a second
   * inflate() throws IllegalStateException.
   */
  @NonNull
  public final ViewStub loadingViewStub;

  @NonNull
  public final FrameLayout naviMenu;

  @NonNull
  public final FrameLayout navigation;

  @NonNull
  public final TextView parkName;

  @NonNull
  public final TextView parkingType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout report;

  @NonNull
  public final TextView tvCashPayment;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEPayment;

  /**
   * Private and only called from bind, after all sixteen lookups have succeeded.
   */
  private ActivityParkingContentDetailV4Binding(@NonNull FrameLayout rootView,
      @NonNull ScrollTextureMapView aMapView, @NonNull TextView address,
      @NonNull ConstraintLayout clParkingDetails, @NonNull FrameLayout collect,
      @NonNull TextView distance, @NonNull ViewStub errorViewStub,
      @NonNull ViewStub loadingViewStub, @NonNull FrameLayout naviMenu,
      @NonNull FrameLayout navigation, @NonNull TextView parkName, @NonNull TextView parkingType,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout report,
      @NonNull TextView tvCashPayment, @NonNull TextView tvCollect, @NonNull TextView tvEPayment) {
    this.rootView = rootView;
    this.aMapView = aMapView;
    this.address = address;
    this.clParkingDetails = clParkingDetails;
    this.collect = collect;
    this.distance = distance;
    this.errorViewStub = errorViewStub;
    this.loadingViewStub = loadingViewStub;
    this.naviMenu = naviMenu;
    this.navigation = navigation;
    this.parkName = parkName;
    this.parkingType = parkingType;
    this.recyclerView = recyclerView;
    this.report = report;
    this.tvCashPayment = tvCashPayment;
    this.tvCollect = tvCollect;
    this.tvEPayment = tvEPayment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingContentDetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingContentDetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root handed to bind is the layout's root, not parent; parent only
    // decides the root's LayoutParams type.
    View root = inflater.inflate(R.layout.activity_parking_content_detail_v4, parent, false);
    // Attaching requires a non-null parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingContentDetailV4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a lookup returns null the break exits with id
    // naming that view. Only the first missing view in this order is reported.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.aMapView;
      ScrollTextureMapView aMapView = rootView.findViewById(id);
      if (aMapView == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.clParkingDetails;
      ConstraintLayout clParkingDetails = rootView.findViewById(id);
      if (clParkingDetails == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.collect;
      FrameLayout collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      // errorViewStub, loadingViewStub, parkName and recyclerView use ids from another package's R
      // class. findViewById uses only their int values, so each must match an id in this layout's
      // tree.
      id = com.renmevik.pay.R.id.errorViewStub;
      ViewStub errorViewStub = rootView.findViewById(id);
      if (errorViewStub == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.loadingViewStub;
      ViewStub loadingViewStub = rootView.findViewById(id);
      if (loadingViewStub == null) {
        break missingId;
      }

      id = R.id.naviMenu;
      FrameLayout naviMenu = rootView.findViewById(id);
      if (naviMenu == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.navigation;
      FrameLayout navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.parkName;
      TextView parkName = rootView.findViewById(id);
      if (parkName == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.parkingType;
      TextView parkingType = rootView.findViewById(id);
      if (parkingType == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.report;
      FrameLayout report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.tvCashPayment;
      TextView tvCashPayment = rootView.findViewById(id);
      if (tvCashPayment == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.tvEPayment;
      TextView tvEPayment = rootView.findViewById(id);
      if (tvEPayment == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The FrameLayout cast throws
      // ClassCastException if the root is another type.
      return new ActivityParkingContentDetailV4Binding((FrameLayout) rootView, aMapView, address,
          clParkingDetails, collect, distance, errorViewStub, loadingViewStub, naviMenu, navigation,
          parkName, parkingType, recyclerView, report, tvCashPayment, tvCollect, tvEPayment);
    }
    // Example: if every view except tvEPayment, the last one checked, is found, id still holds
    // R.id.tvEPayment. The message then ends with its id/tvEPayment resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
