/*
 * Binds the activity_my_bill layout, whose root doubles as the container field and which has a
 * single looked-up child, a FrameLayout. inflate builds the tree and calls bind, which checks only
 * fltContainer and throws naming it if it is absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ActivityMyBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns; bind makes no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fltContainer;

  private ActivityMyBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fltContainer) {
    this.rootView = rootView;
    this.container = container;
    this.fltContainer = fltContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here; attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so there is nothing to look up or null-check. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fltContainer;
      FrameLayout fltContainer = rootView.findViewById(id);
      if (fltContainer == null) {
        break missingId;
      }

      return new ActivityMyBillBinding((ConstraintLayout) rootView, container, fltContainer);
    }
    // Reachable only when fltContainer is missing, since that is the single check in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
