/*
 * Binds the item_shop_cart_list layout to typed fields for a ConstraintLayout root, a nested
 * container, two images and three text views. inflate produces the tree and calls bind. bind
 * checks each child in order and raises NullPointerException naming the first missing ID. Because
 * of that, every field of a returned instance is non-null.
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

/**
 * A view binding for {@code item_shop_cart_list.xml}.
 */
public final class ItemShopCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccGoods;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  private ItemShopCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccGoods, @NonNull ImageView ivAdd, @NonNull ImageView ivItem,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.ccGoods = ccGoods;
    this.ivAdd = ivAdd;
    this.ivItem = ivItem;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only informs layout parameters, and
    // the addView call below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if tv_price is missing, cc_goods, iv_add,
    // iv_item and tv_goods_name have already been found and are dropped, tv_rmb is never searched,
    // and id holds R.id.tv_price.
    missingId: {
      id = R.id.cc_goods;
      ConstraintLayout ccGoods = rootView.findViewById(id);
      if (ccGoods == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child is found, and it throws
      // ClassCastException for any other root type.
      return new ItemShopCartListBinding((ConstraintLayout) rootView, ccGoods, ivAdd, ivItem,
          tvGoodsName, tvPrice, tvRmb);
    }
    // The numeric ID is resolved to its package:id/entry name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
