/*
 * Binds the activity_parking_content layout, whose root is a RelativeLayout, to seven typed view
 * fields. inflate builds the tree and passes its root to bind. bind fetches each view by id in
 * field order, then either constructs the binding or throws an exception naming the first missing
 * id. Beyond these fixed references, the object holds no state.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.utils.sliding.SlidingUpPanelLayout;
import com.renmevik.base.widgets.BeltIconTextView;
import com.renmevik.parking.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, after every view
 * has been found.
 */
public final class ActivityParkingContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailHead;

  @NonNull
  public final BeltIconTextView navigation;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final BeltIconTextView routeDivide;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  @NonNull
  public final BeltIconTextView userCollect;

  private ActivityParkingContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailHead, @NonNull BeltIconTextView navigation,
      @NonNull ConstraintLayout navigationLayout, @NonNull BeltIconTextView routeDivide,
      @NonNull ScrollView scrollView, @NonNull SlidingUpPanelLayout slidingUpPanelLayout,
      @NonNull BeltIconTextView userCollect) {
    this.rootView = rootView;
    this.detailHead = detailHead;
    this.navigation = navigation;
    this.navigationLayout = navigationLayout;
    this.routeDivide = routeDivide;
    this.scrollView = scrollView;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
    this.userCollect = userCollect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value passed to bind is the layout root and not parent;
    // parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_parking_content, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was
    // missing, and later views are skipped.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.detailHead;
      LinearLayout detailHead = rootView.findViewById(id);
      if (detailHead == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.navigation;
      BeltIconTextView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // navigationLayout, routeDivide and scrollView use this module's R class, while the rest
      // come from another package's R class; findViewById needs only the int value.
      id = R.id.navigationLayout;
      ConstraintLayout navigationLayout = rootView.findViewById(id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.routeDivide;
      BeltIconTextView routeDivide = rootView.findViewById(id);
      if (routeDivide == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.slidingUpPanelLayout;
      SlidingUpPanelLayout slidingUpPanelLayout = rootView.findViewById(id);
      if (slidingUpPanelLayout == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userCollect;
      BeltIconTextView userCollect = rootView.findViewById(id);
      if (userCollect == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another type throws ClassCastException rather than the
      // missing-view exception.
      return new ActivityParkingContentBinding((RelativeLayout) rootView, detailHead, navigation,
          navigationLayout, routeDivide, scrollView, slidingUpPanelLayout, userCollect);
    }
    // Turns the failing id into its full resource name. For example, a missing userCollect yields
    // a message ending in :id/userCollect, raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
