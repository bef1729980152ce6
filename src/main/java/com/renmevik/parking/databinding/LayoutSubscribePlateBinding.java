/*
 * Binds the subscribe-plate layout. inflate builds R.layout.layout_subscribe_plate, adds it to a
 * parent if asked, and passes the root to bind. bind looks up six child views by id and stores
 * them in final fields beside the root ConstraintLayout. bind also accepts a tree inflated
 * elsewhere, but it throws a NullPointerException naming the first id it cannot find, so a
 * returned instance holds every child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class LayoutSubscribePlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockDetail;

  @NonNull
  public final TextView blockNumber;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView goBook;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  private LayoutSubscribePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockDetail, @NonNull TextView blockNumber,
      @NonNull TextView defaultText, @NonNull TextView goBook, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.blockDetail = blockDetail;
    this.blockNumber = blockNumber;
    this.defaultText = defaultText;
    this.goBook = goBook;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams of the parent's
    // type. Attachment is left to the branch below, so the view handed to bind is the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_subscribe_plate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribePlateBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required view is missing.
    int id;
    // Any failed lookup breaks out of this block past the return. For example, if blockDetail and
    // blockNumber are found but defaultText is not, id still holds defaultText's value at the
    // break, and the message names that resource.
    missingId: {
      id = R.id.blockDetail;
      LinearLayout blockDetail = rootView.findViewById(id);
      if (blockDetail == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.blockNumber;
      TextView blockNumber = rootView.findViewById(id);
      if (blockNumber == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.defaultText;
      TextView defaultText = rootView.findViewById(id);
      if (defaultText == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.goBook;
      TextView goBook = rootView.findViewById(id);
      if (goBook == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even when all six children were found.
      return new LayoutSubscribePlateBinding((ConstraintLayout) rootView, blockDetail, blockNumber,
          defaultText, goBook, linearLayout, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
