/*
 * Binds the item_cancel_order layout, which has a ConstraintLayout root holding a check image and
 * a checked text view. inflate creates the tree, adds it to the parent by hand only when asked,
 * and then calls bind. bind looks up both children in order and throws NullPointerException naming
 * the first missing one.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

public final class ItemCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatCheckedTextView tabTv;

  private ItemCancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull AppCompatCheckedTextView tabTv) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching. The parent only supplies layout
    // params, and addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_check is looked up first, so if both views are absent the message names iv_check.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tab_tv;
      // findViewById returns a generic type that is cast on assignment, so a view under tab_tv
      // that is not an AppCompatCheckedTextView throws ClassCastException here instead of reaching
      // the null check.
      AppCompatCheckedTextView tabTv = rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      return new ItemCancelOrderBinding((ConstraintLayout) rootView, ivCheck, tabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
