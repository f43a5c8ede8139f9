/*
 * Wraps the item_append_cost layout, a ConstraintLayout root with one ImageView and two TextViews,
 * in typed public fields. inflate creates the views and passes the root to bind. bind finds each
 * child by id, searching the root and its descendants, and builds the holder only if all three
 * exist; otherwise it throws with the missing id's resource name.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemAppendCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppendCost;

  @NonNull
  public final TextView tvAppendCost;

  @NonNull
  public final TextView tvTab;

  private ItemAppendCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppendCost, @NonNull TextView tvAppendCost, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivAppendCost = ivAppendCost;
    this.tvAppendCost = tvAppendCost;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppendCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppendCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching is done
    // afterwards only if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_append_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppendCostBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends the block, so id still holds that view's id for the
    // message below.
    missingId: {
      id = R.id.iv_append_cost;
      ImageView ivAppendCost = rootView.findViewById(id);
      if (ivAppendCost == null) {
        break missingId;
      }

      id = R.id.tv_append_cost;
      TextView tvAppendCost = rootView.findViewById(id);
      if (tvAppendCost == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAppendCostBinding((ConstraintLayout) rootView, ivAppendCost, tvAppendCost,
          tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
