/*
 * Binds the two views of the activity_main layout, a FrameLayout and a TabIndicator, under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind, which checks
 * fltContainer and then tabBottom. It constructs the binding only if both are found and throws a
 * NullPointerException naming the first id that is missing.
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
import com.solvivia.toclient.ui.widgets.TabIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fltContainer;

  @NonNull
  public final TabIndicator tabBottom;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fltContainer, @NonNull TabIndicator tabBottom) {
    this.rootView = rootView;
    this.fltContainer = fltContainer;
    this.tabBottom = tabBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and has no parent layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break jumps straight to the throw with id still set to the lookup that failed, so at most
    // one id is reported.
    missingId: {
      id = R.id.fltContainer;
      FrameLayout fltContainer = rootView.findViewById(id);
      if (fltContainer == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      TabIndicator tabBottom = rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not the layout's ConstraintLayout root.
      return new ActivityMainBinding((ConstraintLayout) rootView, fltContainer, tabBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
