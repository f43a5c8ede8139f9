/*
 * Binds the item_classification layout, a ConstraintLayout root with one AppCompatCheckedTextView.
 * inflate creates the root and bind resolves tab_tv, throwing with that resource name if the view
 * is absent.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A checkable text view, so callers can show a checked state on it as well as text.
   */
  @NonNull
  public final AppCompatCheckedTextView tabTv;

  private ItemClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView tabTv) {
    this.rootView = rootView;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the ConstraintLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned inline, so it is already set if the failure path is taken.
      AppCompatCheckedTextView tabTv = rootView.findViewById(id = R.id.tab_tv);
      if (tabTv == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemClassificationBinding((ConstraintLayout) rootView, tabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
