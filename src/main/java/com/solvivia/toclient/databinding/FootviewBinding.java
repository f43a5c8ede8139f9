/*
 * Holds the footview layout, a ConstraintLayout root from which no child views are looked up, so
 * binding only checks and casts the root. Both inflate overloads end in bind, and getRoot returns
 * that root.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class FootviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FootviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected here by name
    // rather than producing a null holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ConstraintLayout; any other type throws ClassCastException.
    return new FootviewBinding((ConstraintLayout) rootView);
  }
}
