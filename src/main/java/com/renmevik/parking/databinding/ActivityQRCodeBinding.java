/*
 * Binds the scanning screen built from R.layout.activity_q_r_code: a header frame, back and
 * picture image views, and a ZXingView scanner. The inflate overloads create the tree and forward
 * its root to bind. bind finds all four children in order and throws on the first one missing. The
 * binding only holds references: no camera or scanning calls are made here.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.renmevik.parking.R;

public final class ActivityQRCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeadLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicture;

  /**
   * The scanner view is stored as found. Starting and stopping it, and releasing the camera, are
   * left to the code that uses this binding.
   */
  @NonNull
  public final ZXingView zxingview;

  private ActivityQRCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeadLayout, @NonNull ImageView ivBack, @NonNull ImageView ivPicture,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.flHeadLayout = flHeadLayout;
    this.ivBack = ivBack;
    this.ivPicture = ivPicture;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root rather than the parent because attach is false. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_q_r_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQRCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always matches the view about to be looked up. For example, if only ivPicture is
      // missing, the break leaves id set to ivPicture's value for the error below.
      id = R.id.flHeadLayout;
      FrameLayout flHeadLayout = rootView.findViewById(id);
      if (flHeadLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even when all four children were
      // found.
      return new ActivityQRCodeBinding((ConstraintLayout) rootView, flHeadLayout, ivBack, ivPicture,
          zxingview);
    }
    // This runs only after a break. It converts the saved id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
