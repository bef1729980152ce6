/*
 * Gives typed access to the views of the user center layout: a round avatar image, name and
 * balance texts, and clickable rows. inflate builds the view tree and passes its top view to bind.
 * bind finds each child by id and throws with the resource name of the first one that is absent.
 * Otherwise it returns an instance holding the views in final fields, with getRoot returning the
 * top LinearLayout.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.BeltIconTextView;
import com.renmevik.parking.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields follow the order of the constructor parameters. bind checks them in that
   * same order, which decides which view is named when several are absent.
   */
  @NonNull
  public final TextView integralTv;

  @NonNull
  public final BeltIconTextView invoice;

  @NonNull
  public final LinearLayout userAboutUs;

  @NonNull
  public final LinearLayout userCoupon;

  /**
   * The avatar is a CircleImageView from an external library, so the layout must declare that
   * exact widget type for the cast in findViewById to succeed.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final LinearLayout userIntegral;

  /**
   * Unlike the other rows, userMsg is a RelativeLayout. Changing its type in the layout breaks the
   * typed assignment in bind.
   */
  @NonNull
  public final RelativeLayout userMsg;

  @NonNull
  public final BeltIconTextView userReport;

  @NonNull
  public final BeltIconTextView userVehicle;

  @NonNull
  public final LinearLayout userWallet;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView walletTv;

  private ActivityUserCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView integralTv,
      @NonNull BeltIconTextView invoice, @NonNull LinearLayout userAboutUs,
      @NonNull LinearLayout userCoupon, @NonNull CircleImageView userIcon,
      @NonNull LinearLayout userIntegral, @NonNull RelativeLayout userMsg,
      @NonNull BeltIconTextView userReport, @NonNull BeltIconTextView userVehicle,
      @NonNull LinearLayout userWallet, @NonNull TextView username, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.integralTv = integralTv;
    this.invoice = invoice;
    this.userAboutUs = userAboutUs;
    this.userCoupon = userCoupon;
    this.userIcon = userIcon;
    this.userIntegral = userIntegral;
    this.userMsg = userMsg;
    this.userReport = userReport;
    this.userVehicle = userVehicle;
    this.userWallet = userWallet;
    this.username = username;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own top view rather than
    // parent. The attach, if requested, follows by hand.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    // Each lookup writes its id before testing for null, so a break leaves id on the absent view.
    // If userIcon were missing, the first four lookups succeed, the block exits there, and
    // userIntegral onward is skipped.
    missingId: {
      // Every child id here comes from the same R class, and it is not the one used for the
      // layout, so the layout must define views under those ids.
      id = com.ganzhou.pelsazo.R.id.integralTv;
      TextView integralTv = rootView.findViewById(id);
      if (integralTv == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.invoice;
      BeltIconTextView invoice = rootView.findViewById(id);
      if (invoice == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userAboutUs;
      LinearLayout userAboutUs = rootView.findViewById(id);
      if (userAboutUs == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userCoupon;
      LinearLayout userCoupon = rootView.findViewById(id);
      if (userCoupon == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userIcon;
      CircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userIntegral;
      LinearLayout userIntegral = rootView.findViewById(id);
      if (userIntegral == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userMsg;
      RelativeLayout userMsg = rootView.findViewById(id);
      if (userMsg == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userReport;
      BeltIconTextView userReport = rootView.findViewById(id);
      if (userReport == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userVehicle;
      BeltIconTextView userVehicle = rootView.findViewById(id);
      if (userVehicle == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.userWallet;
      LinearLayout userWallet = rootView.findViewById(id);
      if (userWallet == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.walletTv;
      TextView walletTv = rootView.findViewById(id);
      if (walletTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a view that is not a LinearLayout,
      // even though every child was found.
      return new ActivityUserCenterBinding((LinearLayout) rootView, integralTv, invoice,
          userAboutUs, userCoupon, userIcon, userIntegral, userMsg, userReport, userVehicle,
          userWallet, username, walletTv);
    }
    // The numeric id is converted to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
