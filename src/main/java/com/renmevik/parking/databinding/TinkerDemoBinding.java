/*
 * Wraps the tinker_demo layout, holding typed references to its root RelativeLayout, five buttons
 * and two text views. inflate builds the tree and calls bind, which finds each of the seven views
 * by id in a fixed order and constructs the binding only when every one is present; the first
 * absent view stops the search and is named in the exception message.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class TinkerDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cleanPatch;

  @NonNull
  public final Button killSelf;

  @NonNull
  public final Button loadLibrary;

  @NonNull
  public final Button loadPatch;

  @NonNull
  public final Button showInfo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, which passes seven views it has checked for null.
   */
  private TinkerDemoBinding(@NonNull RelativeLayout rootView, @NonNull Button cleanPatch,
      @NonNull Button killSelf, @NonNull Button loadLibrary, @NonNull Button loadPatch,
      @NonNull Button showInfo, @NonNull TextView textView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cleanPatch = cleanPatch;
    this.killSelf = killSelf;
    this.loadLibrary = loadLibrary;
    this.loadPatch = loadPatch;
    this.showInfo = showInfo;
    this.textView = textView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinkerDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TinkerDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root rather than parent; with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.tinker_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TinkerDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if loadPatch is absent, the three buttons before it have been found, id holds
    // loadPatch's id at the break, and showInfo, textView and tvMessage are never looked up.
    missingId: {
      // The five button ids are read from com.ganzhou.pelsazo.R, while textView and tv_message
      // come from this package's R; all seven are searched under the same root.
      id = com.ganzhou.pelsazo.R.id.cleanPatch;
      Button cleanPatch = rootView.findViewById(id);
      if (cleanPatch == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.killSelf;
      Button killSelf = rootView.findViewById(id);
      if (killSelf == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.loadLibrary;
      Button loadLibrary = rootView.findViewById(id);
      if (loadLibrary == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.loadPatch;
      Button loadPatch = rootView.findViewById(id);
      if (loadPatch == null) {
        break missingId;
      }

      id = com.ganzhou.pelsazo.R.id.showInfo;
      Button showInfo = rootView.findViewById(id);
      if (showInfo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new TinkerDemoBinding((RelativeLayout) rootView, cleanPatch, killSelf, loadLibrary,
          loadPatch, showInfo, textView, tvMessage);
    }
    // getResourceName formats the id as package:type/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
