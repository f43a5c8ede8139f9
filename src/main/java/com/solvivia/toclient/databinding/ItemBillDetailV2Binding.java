/*
 * Binds the item_bill_detail_v2 layout and exposes its ConstraintLayout root, the ImageView ivShop
 * and the TextView tvShop. inflate builds the tree and delegates to bind. bind looks up both
 * children by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemBillDetailV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvShop;

  private ItemBillDetailV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShop,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating with attach false.
   */
  @NonNull
  public static ItemBillDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDetailV2Binding bind(@NonNull View rootView) {
    // After a break, id holds the lookup that failed. If iv_shop is missing, tv_shop is never
    // searched, and iv_shop is the ID reported.
    int id;
    missingId: {
      id = R.id.iv_shop;
      ImageView ivShop = (ImageView) rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = (TextView) rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means bind fails with ClassCastException on a root of any
      // other type.
      return new ItemBillDetailV2Binding((ConstraintLayout) rootView, ivShop, tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
