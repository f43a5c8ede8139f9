/*
 * Binds the item_add_share_persion layout to fields that callers read directly: a ConstraintLayout
 * root holding two ImageViews and two TextViews. inflate creates the tree and delegates to bind,
 * which resolves each child by id. bind returns a holder only when all four are found; otherwise
 * it throws a NullPointerException carrying the missing id's resource name.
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

public final class ItemAddSharePersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private ItemAddSharePersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull ImageView ivShop, @NonNull TextView tvAddress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivShop = ivShop;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSharePersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSharePersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind gets its root. When attachToParent is
    // true the root is added afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_add_share_persion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSharePersionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view: if iv_shop and tv_title were both missing, id would
    // hold iv_shop when the block exits.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAddSharePersionBinding((ConstraintLayout) rootView, ivSelect, ivShop,
          tvAddress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
