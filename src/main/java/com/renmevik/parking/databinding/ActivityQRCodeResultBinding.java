/*
 * Binds the result screen from R.layout.activity_q_r_code_result: a commit button, the
 * empty_retry_view LinearLayout and a header bar. inflate builds the tree with an optional parent,
 * and bind resolves the three children in that order. A binding is returned only if every child is
 * present.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.HeaderBar;
import com.renmevik.parking.R;

public final class ActivityQRCodeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final LinearLayout emptyRetryView;

  @NonNull
  public final HeaderBar headerBar;

  private ActivityQRCodeResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCommit,
      @NonNull LinearLayout emptyRetryView, @NonNull HeaderBar headerBar) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.emptyRetryView = emptyRetryView;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQRCodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that bind receives the layout's own root. Attaching
    // happens afterwards, and only when requested with a non-null parent.
    View root = inflater.inflate(R.layout.activity_q_r_code_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQRCodeResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      // This id is snake_case but maps to the camelCase field emptyRetryView. If both btCommit and
      // this view are missing, only btCommit is reported, since lookups stop at the first failure.
      id = R.id.empty_retry_view;
      LinearLayout emptyRetryView = rootView.findViewById(id);
      if (emptyRetryView == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      // All three children exist at this point. The root must still be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityQRCodeResultBinding((ConstraintLayout) rootView, btCommit, emptyRetryView,
          headerBar);
    }
    // This runs only after a break. The id left by the last lookup is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
