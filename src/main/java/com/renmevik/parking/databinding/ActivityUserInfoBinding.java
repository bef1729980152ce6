/*
 * Wraps the activity_user_info layout in typed view references. inflate builds the view tree from
 * that resource and hands its root to bind, which finds five required children by ID and passes
 * them, with the root, to the private constructor. Callers show getRoot and reach the children
 * through the public fields, which are set once per instance. Any absent child makes bind throw
 * instead of returning a partial binding.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView tvRightMenu;

  private ActivityUserInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout headerBar,
      @NonNull ImageView iconBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull ImageView tvRightMenu) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.iconBack = iconBack;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvRightMenu = tvRightMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not applied and nothing is
    // attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root, which is what bind needs, rather
    // than parent; parent still supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and reaches the throw with id still set to the failed
    // lookup. Lookups run in this order, so if headerBar and titleView are both absent, only
    // headerBar is named.
    missingId: {
      id = com.renmevik.pay.R.id.headerBar;
      LinearLayout headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.iconBack;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.tvRightMenu;
      ImageView tvRightMenu = rootView.findViewById(id);
      if (tvRightMenu == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityUserInfoBinding((FrameLayout) rootView, headerBar, iconBack, recyclerView,
          titleView, tvRightMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
