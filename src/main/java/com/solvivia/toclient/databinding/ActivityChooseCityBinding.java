/*
 * Wraps the activity_choose_city layout and keeps only its root, since bind looks up no child
 * views. The inflate overloads create the tree and pass it to bind, which checks for null and
 * casts the root to ConstraintLayout.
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

public final class ActivityChooseCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChooseCityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCityBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard: a null root fails here with the message
    // rootView, instead of failing later in the cast or in getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChooseCityBinding((ConstraintLayout) rootView);
  }
}
