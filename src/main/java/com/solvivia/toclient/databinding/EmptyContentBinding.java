/*
 * Wraps the root LinearLayout of the empty_content layout. The binding has no child views to
 * resolve, so bind only checks that the given root is non-null, casts it and wraps it. Both
 * inflate overloads end in that same bind.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class EmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attachToParent decides that separately, and
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, a null root is rejected explicitly here, and
    // the exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not a LinearLayout.
    return new EmptyContentBinding((LinearLayout) rootView);
  }
}
