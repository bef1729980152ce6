/*
 * Gives typed access to the views of the reservation parking layout. Either inflate overload
 * builds the view tree from that layout and passes its top view to bind. bind looks up every child
 * view by id and stops at the first one that is absent. When all are present, it wraps the views
 * in one instance whose fields are final and set once in the private constructor. getRoot then
 * returns the same top view that bind received.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.HeaderBar;
import com.renmevik.base.widgets.IconfontTextView;
import com.renmevik.base.widgets.PriceTextView;
import com.renmevik.parking.R;

/**
 * The constructor is private, so instances come only from bind, and each public field holds the
 * view found under the id of the same name.
 */
public final class ActivityReservationParkingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final ConstraintLayout commitLayout;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HeaderBar headBar;

  @NonNull
  public final IconfontTextView iconfontTextView;

  @NonNull
  public final TextView parkingName;

  @NonNull
  public final TextView parkingNumber;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final PriceTextView priceTextView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private ActivityReservationParkingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull AppCompatTextView appCompatTextView,
      @NonNull TextView attention, @NonNull ConstraintLayout commitLayout,
      @NonNull TextView currentPrice, @NonNull TextView endTime, @NonNull FrameLayout frameLayout,
      @NonNull HeaderBar headBar, @NonNull IconfontTextView iconfontTextView,
      @NonNull TextView parkingName, @NonNull TextView parkingNumber, @NonNull TextView plateNumber,
      @NonNull PriceTextView priceTextView, @NonNull TextView startTime,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.address = address;
    this.appCompatTextView = appCompatTextView;
    this.attention = attention;
    this.commitLayout = commitLayout;
    this.currentPrice = currentPrice;
    this.endTime = endTime;
    this.frameLayout = frameLayout;
    this.headBar = headBar;
    this.iconfontTextView = iconfontTextView;
    this.parkingName = parkingName;
    this.parkingNumber = parkingNumber;
    this.plateNumber = plateNumber;
    this.priceTextView = priceTextView;
    this.startTime = startTime;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the inflated view when asked to attach. Inflating detached keeps root as the layout's own
    // top view, which bind needs to cast, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_reservation_parking, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationParkingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    // Each lookup writes its id into id before the null test, so after a break id names the
    // missing view. For example, if both attention and endTime were absent, the block leaves at
    // attention and only that name is reported; endTime is never looked up.
    missingId: {
      // This id, like headBar and parkingName below, comes from a different R class than the one
      // used for the other lookups and for the layout itself.
      id = com.ganzhou.pelsazo.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.attention;
      TextView attention = rootView.findViewById(id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.commitLayout;
      ConstraintLayout commitLayout = rootView.findViewById(id);
      if (commitLayout == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.headBar;
      HeaderBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.iconfontTextView;
      IconfontTextView iconfontTextView = rootView.findViewById(id);
      if (iconfontTextView == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.parkingName;
      TextView parkingName = rootView.findViewById(id);
      if (parkingName == null) {
        break missingId;
      }

      id = R.id.parkingNumber;
      TextView parkingNumber = rootView.findViewById(id);
      if (parkingNumber == null) {
        break missingId;
      }

      id = R.id.plateNumber;
      TextView plateNumber = rootView.findViewById(id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      PriceTextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a view whose type is not RelativeLayout,
      // such as the root of some other layout.
      return new ActivityReservationParkingBinding((RelativeLayout) rootView, address,
          appCompatTextView, attention, commitLayout, currentPrice, endTime, frameLayout, headBar,
          iconfontTextView, parkingName, parkingNumber, plateNumber, priceTextView, startTime,
          textView12, textView14, textView7, textView8);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
