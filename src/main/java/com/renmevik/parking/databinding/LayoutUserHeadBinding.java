/*
 * Binds the user header layout: a ConstraintLayout root with thirteen children, including image
 * views, linear layouts, text views, a ShapeableImageView and a PriceTextView. inflate builds the
 * layout and optionally attaches it to a parent. bind then looks up every child by id in
 * declaration order and passes them all to the private constructor. If any lookup returns null,
 * bind throws NullPointerException with that id's resource name, so callers never see a partly
 * filled binding.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renmevik.base.widgets.PriceTextView;
import com.renmevik.parking.R;

public final class LayoutUserHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final LinearLayout llCouponLayout;

  @NonNull
  public final LinearLayout llIntegralLayout;

  @NonNull
  public final LinearLayout llPersonDetail;

  @NonNull
  public final LinearLayout llWalletLayout;

  @NonNull
  public final TextView loginBt;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final TextView userCoupon;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userIntegral;

  @NonNull
  public final TextView userName;

  @NonNull
  public final PriceTextView userWallet;

  private LayoutUserHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadBg,
      @NonNull LinearLayout llCouponLayout, @NonNull LinearLayout llIntegralLayout,
      @NonNull LinearLayout llPersonDetail, @NonNull LinearLayout llWalletLayout,
      @NonNull TextView loginBt, @NonNull TextView phone, @NonNull TextView userCount,
      @NonNull TextView userCoupon, @NonNull ShapeableImageView userIcon,
      @NonNull TextView userIntegral, @NonNull TextView userName,
      @NonNull PriceTextView userWallet) {
    this.rootView = rootView;
    this.ivHeadBg = ivHeadBg;
    this.llCouponLayout = llCouponLayout;
    this.llIntegralLayout = llIntegralLayout;
    this.llPersonDetail = llPersonDetail;
    this.llWalletLayout = llWalletLayout;
    this.loginBt = loginBt;
    this.phone = phone;
    this.userCount = userCount;
    this.userCoupon = userCoupon;
    this.userIcon = userIcon;
    this.userIntegral = userIntegral;
    this.userName = userName;
    this.userWallet = userWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means no LayoutParams come from the layout's root attributes
    // until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the LayoutParams type here. Whether the root is added is decided by
    // the branch below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_user_head, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserHeadBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required view is missing.
    int id;
    // Each check breaks out on the first absent view, so later ids are never looked up. For
    // example, if ivHeadBg and llCouponLayout are found but llIntegralLayout is not, id holds
    // llIntegralLayout's value and the message names it.
    missingId: {
      id = R.id.ivHeadBg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      // Ids are drawn from both com.ganzhou.pelsazo.R and this module's R. Each findViewById
      // matches only the value of the class it names.
      id = com.ganzhou.pelsazo.R.id.llCouponLayout;
      LinearLayout llCouponLayout = rootView.findViewById(id);
      if (llCouponLayout == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.llIntegralLayout;
      LinearLayout llIntegralLayout = rootView.findViewById(id);
      if (llIntegralLayout == null) {
        break missingId;
      }

      // llPersonDetail is read from this module's R, unlike the wallet, coupon and integral
      // layouts around it.
      id = R.id.llPersonDetail;
      LinearLayout llPersonDetail = rootView.findViewById(id);
      if (llPersonDetail == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.llWalletLayout;
      LinearLayout llWalletLayout = rootView.findViewById(id);
      if (llWalletLayout == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.loginBt;
      TextView loginBt = rootView.findViewById(id);
      if (loginBt == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.userCount;
      TextView userCount = rootView.findViewById(id);
      if (userCount == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userCoupon;
      TextView userCoupon = rootView.findViewById(id);
      if (userCoupon == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userIcon;
      // The generic findViewById casts at this assignment, so a view under this id that is not a
      // ShapeableImageView throws ClassCastException rather than returning null.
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
      // The same cast rule applies to PriceTextView: a plain TextView under this id would fail
      // here, not at the null check.
      PriceTextView userWallet = rootView.findViewById(id);
      if (userWallet == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // thirteen lookups have succeeded.
      return new LayoutUserHeadBinding((ConstraintLayout) rootView, ivHeadBg, llCouponLayout,
          llIntegralLayout, llPersonDetail, llWalletLayout, loginBt, phone, userCount, userCoupon,
          userIcon, userIntegral, userName, userWallet);
    }
    // The message uses the id value set by the last assignment before the break, resolved to its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
