/*
 * Binds the layout_content_ev_no_back layout: a ConstraintLayout root holding a Guideline, the
 * parkName text and an editable AppCompatEditText named textView15. The inflate paths end in bind,
 * which looks up the three children in order. bind returns the binding, or throws
 * NullPointerException naming the first missing id.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class LayoutContentEvNoBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView parkName;

  /**
   * Declared as AppCompatEditText, so the lookup assigns into that type. If the layout puts a view
   * of another class under this id, the assignment fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText textView15;

  private LayoutContentEvNoBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull TextView parkName,
      @NonNull AppCompatEditText textView15) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.parkName = parkName;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentEvNoBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentEvNoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent shape the layout params. The separate addView attaches the
    // view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_content_ev_no_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentEvNoBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Even the Guideline, which draws nothing, is checked. A layout lacking guideline3 therefore
    // fails here before parkName or textView15 are tried.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.parkName;
      TextView parkName = rootView.findViewById(id);
      if (parkName == null) {
        break missingId;
      }

      id = R.id.textView15;
      AppCompatEditText textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      return new LayoutContentEvNoBackBinding((ConstraintLayout) rootView, guideline3, parkName,
          textView15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
