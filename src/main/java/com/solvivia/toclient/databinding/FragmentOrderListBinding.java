/*
 * Wraps fragment_order_list, whose only bound child is the view with id normalEmptyLayout, turned
 * into a NormalEmptyLayoutBinding by that class's bind. bind returns a binding when the view
 * exists and otherwise throws a NullPointerException carrying the id's resource name. getRoot
 * returns the root ConstraintLayout.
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

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout) {
    this.rootView = rootView;
    this.normalEmptyLayout = normalEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; adding to it happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can hold only normalEmptyLayout when the block is left early, so
      // that is the only name the exception can report.
      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // The stored field is this nested binding, not the found view, so callers reach the
      // empty-state view through NormalEmptyLayoutBinding.
      NormalEmptyLayoutBinding binding_normalEmptyLayout =
          NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentOrderListBinding((ConstraintLayout) rootView,
          binding_normalEmptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
