/*
 * Binds the item_tab layout: a ConstraintLayout root with one AppCompatCheckedTextView. Both
 * inflate overloads end in bind, which throws NullPointerException if tab_tv is absent, so an
 * instance always holds both views.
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

/**
 * A view binding for {@code item_tab.xml}.
 */
public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView tabTv;

  private ItemTabBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. addView below attaches the root on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_tv;
      // Because findViewById is generic, a view under tab_tv of another type makes this assignment
      // throw ClassCastException before the null check.
      AppCompatCheckedTextView tabTv = rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      // Reached only when tab_tv exists. The cast throws ClassCastException for a root that is not
      // a ConstraintLayout.
      return new ItemTabBinding((ConstraintLayout) rootView, tabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
