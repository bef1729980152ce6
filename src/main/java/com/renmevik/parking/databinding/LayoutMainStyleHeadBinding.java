/*
 * Binds the layout_main_style_head layout, which is inflated straight into a caller's ViewGroup
 * rather than as a standalone tree. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that container. bind finds five required children, including
 * the back and right icon views. It throws NullPointerException naming the first one missing.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.IconfontTextView;
import com.renmevik.parking.R;

import java.util.Objects;

public final class LayoutMainStyleHeadBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, so no cast is made
   * on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IconfontTextView iconBack;

  @NonNull
  public final LinearLayout leftLinearLayout;

  @NonNull
  public final LinearLayout rightLinearLayout;

  @NonNull
  public final IconfontTextView rightTextIv;

  @NonNull
  public final TextView titleTextView;

  private LayoutMainStyleHeadBinding(@NonNull View rootView, @NonNull IconfontTextView iconBack,
      @NonNull LinearLayout leftLinearLayout, @NonNull LinearLayout rightLinearLayout,
      @NonNull IconfontTextView rightTextIv, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.leftLinearLayout = leftLinearLayout;
    this.rightLinearLayout = rightLinearLayout;
    this.rightTextIv = rightTextIv;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, with no parentless overload or attach flag, since the
   * views are added to parent.
   */
  @NonNull
  public static LayoutMainStyleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_main_style_head, parent);
    // Binding parent means the lookups search the whole container. A view with the same id
    // elsewhere in parent can be the one found.
    return bind(parent);
  }

  @NonNull
  public static LayoutMainStyleHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = com.renmevik.pay.R.id.iconBack;
      IconfontTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.leftLinearLayout;
      LinearLayout leftLinearLayout = rootView.findViewById(id);
      if (leftLinearLayout == null) {
        break missingId;
      }

      id = R.id.rightLinearLayout;
      LinearLayout rightLinearLayout = rootView.findViewById(id);
      if (rightLinearLayout == null) {
        break missingId;
      }

      id = R.id.rightTextIv;
      IconfontTextView rightTextIv = rootView.findViewById(id);
      if (rightTextIv == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutMainStyleHeadBinding(rootView, iconBack, leftLinearLayout,
          rightLinearLayout, rightTextIv, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
