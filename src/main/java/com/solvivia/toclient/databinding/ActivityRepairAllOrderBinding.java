/*
 * Gives typed access to the views of the inflated activity_repair_all_order layout: the
 * ConstraintLayout root, a FrameLayout and a TabIndicatorRepord. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, then pass the root to bind,
 * which casts the root, looks up each child by id, and either builds the binding or throws naming
 * the first id it could not find.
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
import com.solvivia.toclient.ui.widgets.TabIndicatorRepord;

public final class ActivityRepairAllOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fltContainer;

  @NonNull
  public final TabIndicatorRepord tabBottom;

  private ActivityRepairAllOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fltContainer,
      @NonNull TabIndicatorRepord tabBottom) {
    this.rootView = rootView;
    this.container = container;
    this.fltContainer = fltContainer;
    this.tabBottom = tabBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without the view
    // being added; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_repair_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairAllOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fltContainer;
      FrameLayout fltContainer = rootView.findViewById(id);
      if (fltContainer == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      TabIndicatorRepord tabBottom = rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      return new ActivityRepairAllOrderBinding((ConstraintLayout) rootView, container,
          fltContainer, tabBottom);
    }
    // id still holds the last id tried, so with fltContainer present and tabBottom absent the
    // message names tabBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
