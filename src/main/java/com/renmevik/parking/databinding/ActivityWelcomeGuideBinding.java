/*
 * Wraps the activity_welcome_guide layout, rooted in a ConstraintLayout, with references to a
 * LinearLayout, a Guideline and a ViewPager. inflate builds the tree and calls bind, which finds
 * the three children by ID in order and throws if any is absent.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renmevik.parking.R;

public final class ActivityWelcomeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearPoint;

  @NonNull
  public final Guideline pointLine;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWelcomeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearPoint, @NonNull Guideline pointLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.linearPoint = linearPoint;
    this.pointLine = pointLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_welcome_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.ganzhou.pelsazo.R.id.linearPoint;
      LinearLayout linearPoint = rootView.findViewById(id);
      if (linearPoint == null) {
        break missingId;
      }

      // The ID is point_line while the field is pointLine. The constructor's argument order, not
      // the names, decides which field each view lands in.
      id = R.id.point_line;
      Guideline pointLine = rootView.findViewById(id);
      if (pointLine == null) {
        break missingId;
      }

      id = com.renmevik.pay.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityWelcomeGuideBinding((ConstraintLayout) rootView, linearPoint, pointLine,
          viewPager);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
