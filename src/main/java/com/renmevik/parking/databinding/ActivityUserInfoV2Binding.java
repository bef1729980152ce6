/*
 * Wraps the activity_user_info_v2 layout, whose root is a FrameLayout, in typed references to
 * thirteen child views. inflate creates the tree and calls bind, which looks each child up by ID
 * in a fixed order and builds the binding only once all thirteen are found. The IDs come from this
 * package's R class and from two other packages' R classes, so the layout must carry views with
 * exactly those IDs. Fields are final and set once, and getRoot returns the root for use as the
 * content view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renmevik.base.widgets.IconfontTextView;
import com.renmevik.parking.R;

public final class ActivityUserInfoV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPersonCenter;

  @NonNull
  public final RelativeLayout headerBar;

  @NonNull
  public final IconfontTextView iconBack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final LinearLayout llPersonDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userIntegral;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userWallet;

  private ActivityUserInfoV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPersonCenter, @NonNull RelativeLayout headerBar,
      @NonNull IconfontTextView iconBack, @NonNull ImageView ivHeadBg,
      @NonNull LinearLayout llPersonDetail, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleView,
      @NonNull TextView userCount, @NonNull ShapeableImageView userIcon,
      @NonNull TextView userIntegral, @NonNull TextView userName, @NonNull TextView userWallet) {
    this.rootView = rootView;
    this.flPersonCenter = flPersonCenter;
    this.headerBar = headerBar;
    this.iconBack = iconBack;
    this.ivHeadBg = ivHeadBg;
    this.llPersonDetail = llPersonDetail;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.userCount = userCount;
    this.userIcon = userIcon;
    this.userIntegral = userIntegral;
    this.userName = userName;
    this.userWallet = userWallet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than parent. When given,
    // parent only supplies layout params, and addView does the attaching. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id holding that lookup's
    // ID. Because the order is fixed, the first missing view in this sequence is the one reported;
    // for example, flPersonCenter is reported before userWallet.
    missingId: {
      id = R.id.flPersonCenter;
      FrameLayout flPersonCenter = rootView.findViewById(id);
      if (flPersonCenter == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.headerBar;
      RelativeLayout headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.iconBack;
      // The typed assignment from findViewById casts the result, so a view with this ID but
      // another class throws ClassCastException rather than breaking out.
      IconfontTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.llPersonDetail;
      LinearLayout llPersonDetail = rootView.findViewById(id);
      if (llPersonDetail == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userCount;
      TextView userCount = rootView.findViewById(id);
      if (userCount == null) {
        break missingId;
      }

      // This ID and the three after it are taken from yet another package's R class, unlike their
      // neighbours.
      id = com.ganzhou.pelsazo.R.id.userIcon;
      ShapeableImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userIntegral;
      TextView userIntegral = rootView.findViewById(id);
      if (userIntegral == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userWallet;
      TextView userWallet = rootView.findViewById(id);
      if (userWallet == null) {
        break missingId;
      }

      // Casting rootView assumes the inflated or supplied root is a FrameLayout; calling bind on a
      // view of another class throws ClassCastException here.
      return new ActivityUserInfoV2Binding((FrameLayout) rootView, flPersonCenter, headerBar,
          iconBack, ivHeadBg, llPersonDetail, recyclerView, scrollView, titleView, userCount,
          userIcon, userIntegral, userName, userWallet);
    }
    // Converts the numeric ID into its package:type/name form so the message names the missing
    // view; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
