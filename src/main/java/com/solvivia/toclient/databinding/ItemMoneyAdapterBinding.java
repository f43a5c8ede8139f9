/*
 * Wraps the item_money_adapter layout, a ConstraintLayout root with one AppCompatCheckedTextView
 * child. inflate builds the tree and bind either returns the binding or throws naming tab_tv as
 * missing.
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

public final class ItemMoneyAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view held; bind fails unless the tree contains an AppCompatCheckedTextView
   * under tab_tv.
   */
  @NonNull
  public final AppCompatCheckedTextView tabTv;

  private ItemMoneyAdapterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMoneyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root comes back for bind; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_money_adapter, parent, false);
    // A true flag requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in `id`.
    int id;
    missingId: {
      id = R.id.tab_tv;
      // A view of another type under tab_tv throws ClassCastException here instead of reaching the
      // missing-view path.
      AppCompatCheckedTextView tabTv = (AppCompatCheckedTextView) rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemMoneyAdapterBinding((ConstraintLayout) rootView, tabTv);
    }
    // The only id that can reach this point is tab_tv, so the message ends in id/tab_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
