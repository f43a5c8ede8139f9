/*
 * Gives typed access to the views of the item_share_bill_list layout, so callers do not repeat ID
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * the five children in a fixed order and stops at the first one that is absent, so the constructor
 * is reached only when every view was found. The LinearLayoutCompat root is returned by getRoot.
 */
package com.solvivia.toclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.toclient.R;

/**
 * A view binding for {@code item_share_bill_list.xml}.
 */
public final class ItemShareBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccSelect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final TextView tvTitle;

  private ItemShareBillListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccSelect, @NonNull ImageView ivShare, @NonNull ImageView ivShop,
      @NonNull RecyclerView rvLists, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccSelect = ccSelect;
    this.ivShare = ivShare;
    this.ivShop = ivShop;
    this.rvLists = rvLists;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root takes no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemShareBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, still supplies layout
    // parameters, and attaching is left to the addView call below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBillListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null and control
    // breaks out of this block, id still names the view that was missing.
    missingId: {
      id = R.id.cc_select;
      ConstraintLayout ccSelect = rootView.findViewById(id);
      if (ccSelect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      RecyclerView rvLists = rootView.findViewById(id);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayoutCompat, even when all
      // five children were found.
      return new ItemShareBillListBinding((LinearLayoutCompat) rootView, ccSelect, ivShare, ivShop,
          rvLists, tvTitle);
    }
    // For example, if only iv_share is absent, id holds R.id.iv_share and the message carries its
    // full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
