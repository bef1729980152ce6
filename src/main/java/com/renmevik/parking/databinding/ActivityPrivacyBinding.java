/*
 * Binds the layout R.layout.activity_privacy, whose root and two children, privacy and
 * userPrivacy, are all LinearLayouts. inflate builds the tree and calls bind. bind confirms that
 * both children exist and throws if either is missing.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmevik.parking.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout userPrivacy;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout privacy,
      @NonNull LinearLayout userPrivacy) {
    this.rootView = rootView;
    this.privacy = privacy;
    this.userPrivacy = userPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view the new root. A non-null parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run privacy first, then userPrivacy. If both are absent, the error names privacy.
      id = R.id.privacy;
      LinearLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.userPrivacy;
      LinearLayout userPrivacy = rootView.findViewById(id);
      if (userPrivacy == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, privacy, userPrivacy);
    }
    // This runs only after a failed lookup. It names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
