/*
 * Binds the destination query screen from R.layout.activity_query_destination. The screen has
 * current and target icon and text pairs, a change image, a header bar, a recycler view, and two
 * plain views, line1 and view3. Both inflate overloads build the tree and pass it to bind, which
 * checks all nine children in order. bind returns a binding holding every child, or throws naming
 * the first one absent. The binding keeps only these references and attaches no behaviour to them.
 */
package com.renmevik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmevik.base.widgets.HeaderBar;
import com.renmevik.parking.R;

public final class ActivityQueryDestinationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView changeView;

  @NonNull
  public final ImageView currentIcon;

  @NonNull
  public final TextView currentLoad;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * line1 and view3 are bound as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final TextView targetLoad;

  @NonNull
  public final View view3;

  private ActivityQueryDestinationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView changeView, @NonNull ImageView currentIcon,
      @NonNull TextView currentLoad, @NonNull HeaderBar headerBar, @NonNull View line1,
      @NonNull RecyclerView recyclerView, @NonNull ImageView targetIcon,
      @NonNull TextView targetLoad, @NonNull View view3) {
    this.rootView = rootView;
    this.changeView = changeView;
    this.currentIcon = currentIcon;
    this.currentLoad = currentLoad;
    this.headerBar = headerBar;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.targetIcon = targetIcon;
    this.targetLoad = targetLoad;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the new root instead of the parent, which bind
    // needs to cast. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_query_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryDestinationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each findViewById so that a break keeps the failing id. With nine lookups
      // in field order, a tree missing currentLoad and view3 reports only currentLoad.
      id = R.id.changeView;
      ImageView changeView = rootView.findViewById(id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.currentIcon;
      ImageView currentIcon = rootView.findViewById(id);
      if (currentIcon == null) {
        break missingId;
      }

      id = R.id.currentLoad;
      TextView currentLoad = rootView.findViewById(id);
      if (currentLoad == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 only needs to exist, since any View type matches. A view with this id but of another
      // type is still bound here.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.targetIcon;
      ImageView targetIcon = rootView.findViewById(id);
      if (targetIcon == null) {
        break missingId;
      }

      id = R.id.targetLoad;
      TextView targetLoad = rootView.findViewById(id);
      if (targetLoad == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. If it is some other type, the call throws
      // even after all nine lookups succeed.
      return new ActivityQueryDestinationBinding((FrameLayout) rootView, changeView, currentIcon,
          currentLoad, headerBar, line1, recyclerView, targetIcon, targetLoad, view3);
    }
    // This is reached only via a break. For example, a missing targetIcon gives a message ending
    // in id/targetIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
