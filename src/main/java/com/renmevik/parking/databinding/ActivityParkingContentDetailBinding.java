/*
 * Binds the activity_parking_content_detail layout, rooted at a FrameLayout. Its map view,
 * toolbar, detail containers and several FrameLayout and TextView children become fields. The
 * static inflate methods create the tree and pass it to bind. bind looks up the twelve child views
 * in a fixed order, then either returns a complete binding or throws for the first view it cannot
 * find.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.renmevik.base.widgets.IconfontTextView;
import com.renmevik.parking.R;

public final class ActivityParkingContentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only a reference. Nothing in this class forwards lifecycle calls to the map view, so any calls
   * it needs must come from the code that owns this binding.
   */
  @NonNull
  public final MapView aMapView;

  @NonNull
  public final RelativeLayout clParkingDetails;

  @NonNull
  public final FrameLayout collect;

  @NonNull
  public final FrameLayout flDetailsLayout;

  @NonNull
  public final IconfontTextView iconBack;

  @NonNull
  public final FrameLayout naviMenu;

  @NonNull
  public final FrameLayout navigation;

  @NonNull
  public final FrameLayout report;

  @NonNull
  public final RelativeLayout rlDetailBehavior;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found all twelve views.
   */
  private ActivityParkingContentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MapView aMapView, @NonNull RelativeLayout clParkingDetails,
      @NonNull FrameLayout collect, @NonNull FrameLayout flDetailsLayout,
      @NonNull IconfontTextView iconBack, @NonNull FrameLayout naviMenu,
      @NonNull FrameLayout navigation, @NonNull FrameLayout report,
      @NonNull RelativeLayout rlDetailBehavior, @NonNull LinearLayout toolbar,
      @NonNull TextView tvCollect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aMapView = aMapView;
    this.clParkingDetails = clParkingDetails;
    this.collect = collect;
    this.flDetailsLayout = flDetailsLayout;
    this.iconBack = iconBack;
    this.naviMenu = naviMenu;
    this.navigation = navigation;
    this.report = report;
    this.rlDetailBehavior = rlDetailBehavior;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout's own root rather than
    // parent. parent is passed only so the root gets LayoutParams of the right type.
    View root = inflater.inflate(R.layout.activity_parking_content_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingContentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id, so a break leaves the culprit in id. Example: if aMapView
    // is found but clParkingDetails is not, id equals R.id.clParkingDetails at the break, and the
    // message names that id rather than any later one.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.aMapView;
      MapView aMapView = rootView.findViewById(id);
      if (aMapView == null) {
        break missingId;
      }

      id = R.id.clParkingDetails;
      RelativeLayout clParkingDetails = rootView.findViewById(id);
      if (clParkingDetails == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.collect;
      FrameLayout collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.flDetailsLayout;
      FrameLayout flDetailsLayout = rootView.findViewById(id);
      if (flDetailsLayout == null) {
        break missingId;
      }

      // iconBack and tvTitle take their ids from another package's R class. The lookup still only
      // compares int ids within this root's subtree.
      id = com.renmevik.pay.R.id.iconBack;
      IconfontTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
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

      id = com.ganzhou.pelsazo.R.id.report;
      FrameLayout report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.rlDetailBehavior;
      RelativeLayout rlDetailBehavior = rootView.findViewById(id);
      if (rlDetailBehavior == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.tvCollect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; otherwise ClassCastException is
      // thrown here instead of the missing-view error.
      return new ActivityParkingContentDetailBinding((FrameLayout) rootView, aMapView,
          clParkingDetails, collect, flDetailsLayout, iconBack, naviMenu, navigation, report,
          rlDetailBehavior, toolbar, tvCollect, tvTitle);
    }
    // getResourceName gives a package:type/entry name. It is thrown inside a NullPointerException
    // so the failure shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
