/*
 * Gives typed access to the views of the search destination layout: a header, search controls, two
 * separate lists and a progress bar. inflate builds the view tree and passes its top view to bind.
 * bind looks up each child in declaration order, and if any is absent it throws with that view's
 * resource name. Otherwise it returns an instance whose final fields hold the views, with getRoot
 * returning the top LinearLayout.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.IconfontTextView;
import com.renmevik.base.widgets.MySearchView;
import com.renmevik.parking.R;

public final class ActivitySearchDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headBar;

  @NonNull
  public final FrameLayout historyLayout;

  @NonNull
  public final IconfontTextView iconBack;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * The two lists use separate ids, so they are distinct RecyclerView instances, and bind requires
   * both to be present.
   */
  @NonNull
  public final RecyclerView mHistoryRecycle;

  @NonNull
  public final RecyclerView mQueryRecycle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final FrameLayout searchResultLayout;

  @NonNull
  public final MySearchView searchView;

  @NonNull
  public final IconfontTextView tvRouteLine;

  @NonNull
  public final TextView tvTitle;

  private ActivitySearchDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headBar, @NonNull FrameLayout historyLayout,
      @NonNull IconfontTextView iconBack, @NonNull ImageView ivSearchIcon,
      @NonNull RecyclerView mHistoryRecycle, @NonNull RecyclerView mQueryRecycle,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout searchLayout,
      @NonNull FrameLayout searchResultLayout, @NonNull MySearchView searchView,
      @NonNull IconfontTextView tvRouteLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headBar = headBar;
    this.historyLayout = historyLayout;
    this.iconBack = iconBack;
    this.ivSearchIcon = ivSearchIcon;
    this.mHistoryRecycle = mHistoryRecycle;
    this.mQueryRecycle = mQueryRecycle;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.searchResultLayout = searchResultLayout;
    this.searchView = searchView;
    this.tvRouteLine = tvRouteLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own top view instead of
    // parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_search_destination, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDestinationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    // Each lookup stores its id before the null check, so a break leaves id on the absent view.
    // For example, if progressBar is missing, the lookups of headBar through mQueryRecycle
    // succeed, the break happens at progressBar, and searchLayout onward is never looked up.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.headBar;
      RelativeLayout headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.historyLayout;
      FrameLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      // iconBack, progressBar and tvTitle take their ids from a different R class than the other
      // views, so the layout must define views under those ids.
      id = com.renmevik.pay.R.id.iconBack;
      IconfontTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.mHistoryRecycle;
      RecyclerView mHistoryRecycle = rootView.findViewById(id);
      if (mHistoryRecycle == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.mQueryRecycle;
      RecyclerView mQueryRecycle = rootView.findViewById(id);
      if (mQueryRecycle == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.searchResultLayout;
      FrameLayout searchResultLayout = rootView.findViewById(id);
      if (searchResultLayout == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.searchView;
      MySearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.tvRouteLine;
      IconfontTextView tvRouteLine = rootView.findViewById(id);
      if (tvRouteLine == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout. All
      // child lookups have already succeeded by then.
      return new ActivitySearchDestinationBinding((LinearLayout) rootView, headBar, historyLayout,
          iconBack, ivSearchIcon, mHistoryRecycle, mQueryRecycle, progressBar, searchLayout,
          searchResultLayout, searchView, tvRouteLine, tvTitle);
    }
    // getResourceName yields the full package:type/name form of the id for the message. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
