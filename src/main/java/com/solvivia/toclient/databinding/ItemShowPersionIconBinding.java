/*
 * Exposes the single image view of the item_show_persion_icon layout under a ConstraintLayout
 * root. Both inflate overloads finish in bind, which throws if iv_persion is absent, so a built
 * instance always holds both views.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * A view binding for {@code item_show_persion_icon.xml}.
 */
public final class ItemShowPersionIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersion;

  private ItemShowPersionIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPersion) {
    this.rootView = rootView;
    this.ivPersion = ivPersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPersionIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the inflated root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPersionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView below does it and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_show_persion_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPersionIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_persion;
      ImageView ivPersion = rootView.findViewById(id);
      if (ivPersion == null) {
        break missingId;
      }

      // Reached only when iv_persion was found. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemShowPersionIconBinding((ConstraintLayout) rootView, ivPersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
