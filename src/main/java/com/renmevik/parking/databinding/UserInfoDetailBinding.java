/*
 * Wraps the user_info_detail layout, keeping its root LinearLayout and fourteen child
 * LinearLayouts as public final fields. Either inflate overload produces the tree and passes it to
 * bind, which searches for each child by id in declaration order and constructs the binding only
 * after all fourteen are found. The first id with no matching view ends the search and is turned
 * into a NullPointerException message, so callers get either a fully populated binding or no
 * binding at all.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class UserInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAboutLayout;

  @NonNull
  public final LinearLayout llCollectLayout;

  @NonNull
  public final LinearLayout llConnectLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEvaluateLayout;

  @NonNull
  public final LinearLayout llHelpLayout;

  @NonNull
  public final LinearLayout llInvoiceLayout;

  @NonNull
  public final LinearLayout llOrderLayout;

  @NonNull
  public final LinearLayout llPlateLayout;

  @NonNull
  public final LinearLayout llPrivacyLayout;

  @NonNull
  public final LinearLayout llReportLayout;

  @NonNull
  public final LinearLayout llUpdateLayout;

  @NonNull
  public final LinearLayout llVehicleLayout;

  @NonNull
  public final LinearLayout llVipLayout;

  /**
   * Private; bind is the only caller, and it passes only views it has just checked for null, so
   * every field is non-null afterwards.
   */
  private UserInfoDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAboutLayout,
      @NonNull LinearLayout llCollectLayout, @NonNull LinearLayout llConnectLayout,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEvaluateLayout,
      @NonNull LinearLayout llHelpLayout, @NonNull LinearLayout llInvoiceLayout,
      @NonNull LinearLayout llOrderLayout, @NonNull LinearLayout llPlateLayout,
      @NonNull LinearLayout llPrivacyLayout, @NonNull LinearLayout llReportLayout,
      @NonNull LinearLayout llUpdateLayout, @NonNull LinearLayout llVehicleLayout,
      @NonNull LinearLayout llVipLayout) {
    this.rootView = rootView;
    this.llAboutLayout = llAboutLayout;
    this.llCollectLayout = llCollectLayout;
    this.llConnectLayout = llConnectLayout;
    this.llContent = llContent;
    this.llEvaluateLayout = llEvaluateLayout;
    this.llHelpLayout = llHelpLayout;
    this.llInvoiceLayout = llInvoiceLayout;
    this.llOrderLayout = llOrderLayout;
    this.llPlateLayout = llPlateLayout;
    this.llPrivacyLayout = llPrivacyLayout;
    this.llReportLayout = llReportLayout;
    this.llUpdateLayout = llUpdateLayout;
    this.llVehicleLayout = llVehicleLayout;
    this.llVipLayout = llVipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree not attached to any container, leaving the caller to add getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the user_info_detail root itself; parent, when
    // given, only supplies layout parameters for it.
    View root = inflater.inflate(R.layout.user_info_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break leaves id naming exactly the view that failed;
    // later lookups are skipped. With llOrderLayout absent, seven views have been found, id equals
    // its id, and llPlateLayout through llVipLayout are never searched.
    missingId: {
      // Ids for llAboutLayout, llConnectLayout and llHelpLayout are read from
      // com.ganzhou.pelsazo.R; the other eleven come from this package's R, yet all are searched
      // under the same root.
      id = com.ganzhou.pelsazo.R.id.llAboutLayout;
      LinearLayout llAboutLayout = rootView.findViewById(id);
      if (llAboutLayout == null) {
        break missingId;
      }

      id = R.id.llCollectLayout;
      LinearLayout llCollectLayout = rootView.findViewById(id);
      if (llCollectLayout == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.llConnectLayout;
      LinearLayout llConnectLayout = rootView.findViewById(id);
      if (llConnectLayout == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEvaluateLayout;
      LinearLayout llEvaluateLayout = rootView.findViewById(id);
      if (llEvaluateLayout == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.llHelpLayout;
      LinearLayout llHelpLayout = rootView.findViewById(id);
      if (llHelpLayout == null) {
        break missingId;
      }

      id = R.id.llInvoiceLayout;
      LinearLayout llInvoiceLayout = rootView.findViewById(id);
      if (llInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.llOrderLayout;
      LinearLayout llOrderLayout = rootView.findViewById(id);
      if (llOrderLayout == null) {
        break missingId;
      }

      id = R.id.llPlateLayout;
      LinearLayout llPlateLayout = rootView.findViewById(id);
      if (llPlateLayout == null) {
        break missingId;
      }

      id = R.id.llPrivacyLayout;
      LinearLayout llPrivacyLayout = rootView.findViewById(id);
      if (llPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.llReportLayout;
      LinearLayout llReportLayout = rootView.findViewById(id);
      if (llReportLayout == null) {
        break missingId;
      }

      id = R.id.llUpdateLayout;
      LinearLayout llUpdateLayout = rootView.findViewById(id);
      if (llUpdateLayout == null) {
        break missingId;
      }

      id = R.id.llVehicleLayout;
      LinearLayout llVehicleLayout = rootView.findViewById(id);
      if (llVehicleLayout == null) {
        break missingId;
      }

      id = R.id.llVipLayout;
      LinearLayout llVipLayout = rootView.findViewById(id);
      if (llVipLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all fourteen children were found.
      return new UserInfoDetailBinding((LinearLayout) rootView, llAboutLayout, llCollectLayout,
          llConnectLayout, llContent, llEvaluateLayout, llHelpLayout, llInvoiceLayout, llOrderLayout,
          llPlateLayout, llPrivacyLayout, llReportLayout, llUpdateLayout, llVehicleLayout,
          llVipLayout);
    }
    // getResourceName turns the id into package:type/entry form, so the message ends with, for
    // example, id/llVipLayout when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
