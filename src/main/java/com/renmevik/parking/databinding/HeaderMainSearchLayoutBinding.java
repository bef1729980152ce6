/*
 * Holds typed references to the views of the header_main_search_layout layout, so callers reach
 * its children without repeated lookups. Both inflate overloads produce a view tree and pass it to
 * bind, which finds six required children by id and builds the instance. bind can also wrap a tree
 * inflated elsewhere. The fields are final and set once in the private constructor, so an instance
 * reflects the tree as it was when bound.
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
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class HeaderMainSearchLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot. bind gets it by casting the view it was given, so bind
   * throws ClassCastException when handed a root of another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSlideDown;

  @NonNull
  public final TextView locationCity;

  @NonNull
  public final ImageView menuUser;

  @NonNull
  public final RelativeLayout rlHomeSearch;

  @NonNull
  public final LinearLayout rlHomeSlide;

  @NonNull
  public final ImageView searchPark;

  private HeaderMainSearchLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSlideDown, @NonNull TextView locationCity, @NonNull ImageView menuUser,
      @NonNull RelativeLayout rlHomeSearch, @NonNull LinearLayout rlHomeSlide,
      @NonNull ImageView searchPark) {
    this.rootView = rootView;
    this.ivSlideDown = ivSlideDown;
    this.locationCity = locationCity;
    this.menuUser = menuUser;
    this.rlHomeSearch = rlHomeSearch;
    this.rlHomeSlide = rlHomeSlide;
    this.searchPark = searchPark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_main_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMainSearchLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: any missing child breaks out to the error path while id still holds the id
    // that failed. For example, if searchPark is absent, the message names that id. The return
    // runs only when all six children are found.
    missingId: {
      id = R.id.ivSlideDown;
      ImageView ivSlideDown = rootView.findViewById(id);
      if (ivSlideDown == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.locationCity;
      TextView locationCity = rootView.findViewById(id);
      if (locationCity == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.menuUser;
      ImageView menuUser = rootView.findViewById(id);
      if (menuUser == null) {
        break missingId;
      }

      id = R.id.rlHomeSearch;
      RelativeLayout rlHomeSearch = rootView.findViewById(id);
      if (rlHomeSearch == null) {
        break missingId;
      }

      id = R.id.rlHomeSlide;
      LinearLayout rlHomeSlide = rootView.findViewById(id);
      if (rlHomeSlide == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.searchPark;
      ImageView searchPark = rootView.findViewById(id);
      if (searchPark == null) {
        break missingId;
      }

      return new HeaderMainSearchLayoutBinding((FrameLayout) rootView, ivSlideDown, locationCity,
          menuUser, rlHomeSearch, rlHomeSlide, searchPark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
