/*
 * Binds the item_show_address_detail layout, whose RelativeLayout root also serves as the content
 * field. bind looks up the address, addressName and text_there children and reuses the root itself
 * for content. It then builds the binding, or throws NullPointerException naming the first child
 * it cannot find.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class ItemShowAddressDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressName;

  /**
   * Same object as rootView. bind assigns the cast root here rather than finding a child, so
   * content and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView textThere;

  private ItemShowAddressDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView addressName, @NonNull RelativeLayout content, @NonNull ImageView textThere) {
    this.rootView = rootView;
    this.address = address;
    this.addressName = addressName;
    this.content = content;
    this.textThere = textThere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. addView does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowAddressDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = com.ganzhou.pelsazo.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.addressName;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      // content needs no lookup and no id update, so it cannot be the id named by the exception.
      // The cast here throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout content = (RelativeLayout) rootView;

      id = com.ganzhou.pelsazo.R.id.text_there;
      ImageView textThere = rootView.findViewById(id);
      if (textThere == null) {
        break missingId;
      }

      return new ItemShowAddressDetailBinding((RelativeLayout) rootView, address, addressName,
          content, textThere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
