/*
 * Binds the item_footer_history layout, a LinearLayout root with two required TextView children,
 * clearMore and searchMore. The inflate overloads create the tree and hand it to bind. bind looks
 * up both children and builds the binding, or throws naming the first child it could not find.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class ItemFooterHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearMore;

  @NonNull
  public final TextView searchMore;

  private ItemFooterHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView clearMore,
      @NonNull TextView searchMore) {
    this.rootView = rootView;
    this.clearMore = clearMore;
    this.searchMore = searchMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below via addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_footer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If clearMore is missing, the block is left at once and searchMore is not looked up. The
    // error then names clearMore even when both children are absent.
    missingId: {
      id = com.ganzhou.pelsazo.R.id.clearMore;
      TextView clearMore = rootView.findViewById(id);
      if (clearMore == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.searchMore;
      TextView searchMore = rootView.findViewById(id);
      if (searchMore == null) {
        break missingId;
      }

      return new ItemFooterHistoryBinding((LinearLayout) rootView, clearMore, searchMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
